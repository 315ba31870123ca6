/*
 * Holds a set of public static final String constants, each one complete JSON text built by
 * joining string literals with explicit newline and tab escapes, and no methods or mutable state.
 * Because every value is a constant expression, Java inlines it into any class that reads it, so
 * editing a string here means recompiling those readers too. Most documents share one envelope: a
 * top-level "list" array plus "message" and a "status" of "100", while the three sorted food lists
 * use "success" and "arr" instead. Records in different constants point at one another through
 * shared keys such as hospitalRegistrationId, id, foodId and specificationsId. Several keys change
 * JSON type between records, so a parser has to accept each form: userId is a number or an empty
 * string, and roomId is a number or text.
 */
package com.symerio.orderfood;

// Holds a constant JSON text of sample service items.
public class FakeData {
	/**
	 * Service item summary with twenty entries, each holding the same four keys: a numeric
	 * serviceItemId (ascending but with gaps, 4 to 34), a serviceItemName, a totalNum and a num
	 * that is 0 in every entry. The totals agree with the timed list in ByTime for the items
	 * checked there. Item 16 has totalNum 12, and ByTime has twelve entries with that name, one
	 * every two hours from 00:00 to 22:00. Item 30 has totalNum 48, and ByTime has forty-eight
	 * entries with that name, none of them carrying a planExecuteTime. Keep these pairs in step if
	 * either constant is edited.
	 */
	public static final String ByItem = "{\n"
			+ "	\"list\": [{\n"
			+ "		\"serviceItemId\": 4,\n"
			+ "		\"serviceItemName\": \"打扫\",\n"
			+ "		\"totalNum\": 49,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 5,\n"
			+ "		\"serviceItemName\": \"起床、穿衣\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 6,\n"
			+ "		\"serviceItemName\": \"测血压\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 7,\n"
			+ "		\"serviceItemName\": \"洗漱、修饰\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 8,\n"
			+ "		\"serviceItemName\": \"入厕\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 9,\n"
			+ "		\"serviceItemName\": \"打开水\",\n"
			+ "		\"totalNum\": 2,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 10,\n"
			+ "		\"serviceItemName\": \"整理导尿袋\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 14,\n"
			+ "		\"serviceItemName\": \"娱乐活动\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 15,\n"
			+ "		\"serviceItemName\": \"户外活动\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 16,\n"
			+ "		\"serviceItemName\": \"翻身拍背\",\n"
			+ "		\"totalNum\": 12,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 17,\n"
			+ "		\"serviceItemName\": \"回房休息\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 20,\n"
			+ "		\"serviceItemName\": \"午休\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 22,\n"
			+ "		\"serviceItemName\": \"下午茶\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 23,\n"
			+ "		\"serviceItemName\": \"如厕\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 24,\n"
			+ "		\"serviceItemName\": \"洗衣服\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 25,\n"
			+ "		\"serviceItemName\": \"午后娱乐活动\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 26,\n"
			+ "		\"serviceItemName\": \"三餐服务\",\n"
			+ "		\"totalNum\": 3,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 29,\n"
			+ "		\"serviceItemName\": \"睡前准备\",\n"
			+ "		\"totalNum\": 2,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 30,\n"
			+ "		\"serviceItemName\": \"房间巡视0.5\",\n"
			+ "		\"totalNum\": 48,\n"
			+ "		\"num\": 0\n"
			+ "	}, {\n"
			+ "		\"serviceItemId\": 34,\n"
			+ "		\"serviceItemName\": \"三短六洁\",\n"
			+ "		\"totalNum\": 1,\n"
			+ "		\"num\": 0\n"
			+ "	}],\n"
			+ "	\"message\": \"成功！！！\",\n"
			+ "	\"status\": \"100\"\n"
			+ "}";

/**
 * Canned JSON text for an item detail response.
 */

	public static final String ByItemDetail = "{\n"
			+ "	\"list\": [{\n"
			+ "		\"bed\": \"212-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者01\",\n"
			+ "		\"id\": 71558,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"119-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者02\",\n"
			+ "		\"id\": 71504,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者03\",\n"
			+ "		\"id\": 71424,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"205-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者04\",\n"
			+ "		\"id\": 71388,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"205-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者05\",\n"
			+ "		\"id\": 71393,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"121-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者06\",\n"
			+ "		\"id\": 71383,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"215-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者07\",\n"
			+ "		\"id\": 71373,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"209-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者08\",\n"
			+ "		\"id\": 71378,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"105-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者09\",\n"
			+ "		\"id\": 71319,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"101-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者10\",\n"
			+ "		\"id\": 71239,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"218-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者11\",\n"
			+ "		\"id\": 71207,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"107-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者12\",\n"
			+ "		\"id\": 71153,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"125-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者13\",\n"
			+ "		\"id\": 71114,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"121-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者14\",\n"
			+ "		\"id\": 71120,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"206-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者15\",\n"
			+ "		\"id\": 71108,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"106-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者16\",\n"
			+ "		\"id\": 71102,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"206-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者17\",\n"
			+ "		\"id\": 71090,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"117-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者18\",\n"
			+ "		\"id\": 71096,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"117-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者19\",\n"
			+ "		\"id\": 71084,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"207-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者20\",\n"
			+ "		\"id\": 71072,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"221-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者21\",\n"
			+ "		\"id\": 71078,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"207-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者22\",\n"
			+ "		\"id\": 71066,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"208-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者23\",\n"
			+ "		\"id\": 71060,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"220-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者24\",\n"
			+ "		\"id\": 71048,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"113-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者25\",\n"
			+ "		\"id\": 71054,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"222-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者26\",\n"
			+ "		\"id\": 71042,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"112-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者27\",\n"
			+ "		\"id\": 71036,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"116-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者28\",\n"
			+ "		\"id\": 71024,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"217-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者29\",\n"
			+ "		\"id\": 71030,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"116-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者30\",\n"
			+ "		\"id\": 71018,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"118-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者31\",\n"
			+ "		\"id\": 71006,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"216-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者32\",\n"
			+ "		\"id\": 71012,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"109-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者33\",\n"
			+ "		\"id\": 71000,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"219-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者34\",\n"
			+ "		\"id\": 70994,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": \"\",\n"
			+ "		\"flowTypeId\": 550100\n"
			+ "	}, {\n"
			+ "		\"bed\": \"125-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者35\",\n"
			+ "		\"id\": 70940,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"120-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者36\",\n"
			+ "		\"id\": 70859,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"110-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者37\",\n"
			+ "		\"id\": 70778,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"127-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者38\",\n"
			+ "		\"id\": 70697,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"208-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者39\",\n"
			+ "		\"id\": 70616,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"111-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者40\",\n"
			+ "		\"id\": 70535,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"220-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者41\",\n"
			+ "		\"id\": 70454,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"119-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者42\",\n"
			+ "		\"id\": 70373,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"113-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者43\",\n"
			+ "		\"id\": 70292,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"126-2\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者44\",\n"
			+ "		\"id\": 70211,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"212-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者45\",\n"
			+ "		\"id\": 70130,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"211-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者46\",\n"
			+ "		\"id\": 70049,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"122-1\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者47\",\n"
			+ "		\"id\": 69968,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}, {\n"
			+ "		\"bed\": \"110-3\",\n"
			+ "		\"executeStatus\": 0,\n"
			+ "		\"name\": \"患者48\",\n"
			+ "		\"id\": 69887,\n"
			+ "		\"executeEndTime\": \"\",\n"
			+ "		\"userName\": \"护士A\",\n"
			+ "		\"executeBeginTime\": \"\",\n"
			+ "		\"userId\": 21,\n"
			+ "		\"flowTypeId\": 550200\n"
			+ "	}],\n"
			+ "	\"message\": \"成功！！！\",\n"
			+ "	\"status\": \"100\"\n" + "}";

// Sample patient list response in the server's JSON format.

    public static final String ByOld = "{\n" +
            "\t\"list\": [{\n" +
            "\t\t\"bed\": \"1幢219-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 1,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户01\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000001\",\n" +
            "\t\t\"age\": 68\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢118-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 3,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户02\",\n" +
            "\t\t\"mobile\": \"00000000001\",\n" +
            "\t\t\"idNumber\": \"000000000000000002\",\n" +
            "\t\t\"age\": 67\n" +
            "\t}, {\n" +
            "\t\t\"hospitalRegistrationId\": 5,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户03\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000003\",\n" +
            "\t\t\"age\": 67\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢112-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 12,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户04\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000004\",\n" +
            "\t\t\"age\": 85\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢126-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 17,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户05\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000005\",\n" +
            "\t\t\"age\": 89\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢119-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 18,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户06\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000006\",\n" +
            "\t\t\"age\": 61\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢113-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 21,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户07\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000007\",\n" +
            "\t\t\"age\": 83\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢127-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 23,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户08\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000008\",\n" +
            "\t\t\"age\": 80\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢101-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 28,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户09\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000009\",\n" +
            "\t\t\"age\": 88\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢105-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 29,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户10\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000010\",\n" +
            "\t\t\"age\": 85\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢120-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 31,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户11\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000011\",\n" +
            "\t\t\"age\": 88\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢206-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 32,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户12\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000012\",\n" +
            "\t\t\"age\": 84\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢106-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 33,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户13\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000013\",\n" +
            "\t\t\"age\": 85\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢206-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 34,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户14\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000014\",\n" +
            "\t\t\"age\": 85\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢125-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 46,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户15\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000015\",\n" +
            "\t\t\"age\": 61\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢211-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 47,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户16\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000016\",\n" +
            "\t\t\"age\": 95\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢113-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 49,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户17\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000017\",\n" +
            "\t\t\"age\": 80\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢111-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 51,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户18\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000018\",\n" +
            "\t\t\"age\": 90\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢121-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 56,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户19\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000019\",\n" +
            "\t\t\"age\": 91\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢121-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 57,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户20\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000020\",\n" +
            "\t\t\"age\": 89\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢125-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 63,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户21\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000021\",\n" +
            "\t\t\"age\": 87\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢110-3\",\n" +
            "\t\t\"hospitalRegistrationId\": 64,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户22\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000022\",\n" +
            "\t\t\"age\": 71\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢109-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 65,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户23\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000023\",\n" +
            "\t\t\"age\": 86\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢216-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 67,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户24\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000024\",\n" +
            "\t\t\"age\": 72\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢122-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 68,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户25\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000025\",\n" +
            "\t\t\"age\": 82\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢116-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 71,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户26\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000026\",\n" +
            "\t\t\"age\": 85\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢116-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 72,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户27\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000027\",\n" +
            "\t\t\"age\": 82\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢217-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 73,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户28\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000028\",\n" +
            "\t\t\"age\": 86\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢222-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 78,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户29\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000029\",\n" +
            "\t\t\"age\": 89\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢212-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 80,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户30\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000030\",\n" +
            "\t\t\"age\": 87\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢220-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 81,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户31\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000031\",\n" +
            "\t\t\"age\": 84\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢220-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 82,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户32\",\n" +
            "\t\t\"mobile\": \"\",\n" +
            "\t\t\"idNumber\": \"000000000000000032\",\n" +
            "\t\t\"age\": 87\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢208-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 85,\n" +
            "\t\t\"totalNum\": 82,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户33\",\n" +
            "\t\t\"idNumber\": \"000000000000000033\",\n" +
            "\t\t\"age\": 88\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢208-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 87,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户34\",\n" +
            "\t\t\"idNumber\": \"000000000000000034\",\n" +
            "\t\t\"age\": 84\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢215-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 88,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户35\",\n" +
            "\t\t\"idNumber\": \"000000000000000035\",\n" +
            "\t\t\"age\": 77\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢110-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 89,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户36\",\n" +
            "\t\t\"idNumber\": \"000000000000000036\",\n" +
            "\t\t\"age\": 63\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢207-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 90,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户37\",\n" +
            "\t\t\"idNumber\": \"000000000000000037\",\n" +
            "\t\t\"age\": 86\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢207-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 91,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户38\",\n" +
            "\t\t\"idNumber\": \"000000000000000038\",\n" +
            "\t\t\"age\": 63\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢221-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 94,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户39\",\n" +
            "\t\t\"idNumber\": \"000000000000000039\",\n" +
            "\t\t\"age\": 67\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢117-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 95,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户40\",\n" +
            "\t\t\"idNumber\": \"000000000000000040\",\n" +
            "\t\t\"age\": 81\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢117-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 96,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"name\": \"测试用户41\",\n" +
            "\t\t\"idNumber\": \"000000000000000041\",\n" +
            "\t\t\"age\": 83\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢107-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 97,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户42\",\n" +
            "\t\t\"idNumber\": \"000000000000000042\",\n" +
            "\t\t\"age\": 93\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢218-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 98,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户43\",\n" +
            "\t\t\"idNumber\": \"000000000000000043\",\n" +
            "\t\t\"age\": 84\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢209-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 100,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户44\",\n" +
            "\t\t\"idNumber\": \"000000000000000044\",\n" +
            "\t\t\"age\": 76\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢209-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 101,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户45\",\n" +
            "\t\t\"idNumber\": \"000000000000000045\",\n" +
            "\t\t\"age\": 80\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢205-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 102,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户46\",\n" +
            "\t\t\"idNumber\": \"000000000000000046\",\n" +
            "\t\t\"age\": 87\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢205-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 103,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户47\",\n" +
            "\t\t\"idNumber\": \"000000000000000047\",\n" +
            "\t\t\"age\": 87\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢119-1\",\n" +
            "\t\t\"hospitalRegistrationId\": 106,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"男\",\n" +
            "\t\t\"name\": \"测试用户48\",\n" +
            "\t\t\"idNumber\": \"000000000000000048\",\n" +
            "\t\t\"age\": 68\n" +
            "\t}, {\n" +
            "\t\t\"bed\": \"1幢212-2\",\n" +
            "\t\t\"hospitalRegistrationId\": 107,\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"photoPath\": \"\",\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"sex\": \"女\",\n" +
            "\t\t\"name\": \"测试用户49\",\n" +
            "\t\t\"idNumber\": \"000000000000000049\",\n" +
            "\t\t\"age\": 79\n" +
            "\t}],\n" +
            "\t\"message\": \"成功！！！\",\n" +
            "\t\"status\": \"100\"\n" +
            "}";

    /**
     * Detail list for one resident, holding a single record whose id 71504 also appears in
     * ByItemDetail. That record has userId 21 and a named userName, while executeBeginTime and
     * executeEndTime are empty strings and executeStatus is 0. Unlike the per-item detail records,
     * this one carries serviceItemName in place of bed and name. A reader that expects several
     * rows must still handle a list of length one here.
     */
    public static final String ByOldDetail = "{\n" +
            "\t\"list\": [{\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 71504,\n" +
            "\t\t\"executeEndTime\": \"\",\n" +
            "\t\t\"userName\": \"员工01\",\n" +
            "\t\t\"executeBeginTime\": \"\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}],\n" +
            "\t\"message\": \"成功！！！\",\n" +
            "\t\"status\": \"100\"\n" +
            "}";
    /**
     * Residents grouped by room. Each element has a totalNum, a num of 0, a detail array of
     * {hospitalRegistrationId, photoPath, name}, and a roomId with its roomName. The first group's
     * roomId is the text value of its roomName, not a number, and it holds registration 5, which
     * is the one ByOld entry without a bed. In the shown rows, a room's totalNum is the sum of its
     * residents' totalNum values in ByOld. For example, room 208 holds registrations 85 and 87,
     * whose ByOld totals are 82 and 1, so it shows 83 even though its detail array has only two
     * entries.
     */
    public static final String ByRoom = "{\n" +
            "\t\"list\": [{\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 5,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户01\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": \"其他\",\n" +
            "\t\t\"roomName\": \"其他\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 3,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户02\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 1,\n" +
            "\t\t\"roomName\": \"118\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 2,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 71,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户03\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 72,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户04\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 2,\n" +
            "\t\t\"roomName\": \"116\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 2,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 56,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户05\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 57,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户06\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 4,\n" +
            "\t\t\"roomName\": \"121\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 2,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 95,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户07\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 96,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户08\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 5,\n" +
            "\t\t\"roomName\": \"117\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 51,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户09\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 6,\n" +
            "\t\t\"roomName\": \"111\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 23,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户10\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 7,\n" +
            "\t\t\"roomName\": \"127\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 12,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户11\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 8,\n" +
            "\t\t\"roomName\": \"112\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 2,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 46,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户12\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 63,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户13\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 9,\n" +
            "\t\t\"roomName\": \"125\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 2,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 18,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户14\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 106,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户15\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 11,\n" +
            "\t\t\"roomName\": \"119\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 2,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 21,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户16\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 49,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户17\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 12,\n" +
            "\t\t\"roomName\": \"113\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 31,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户18\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 13,\n" +
            "\t\t\"roomName\": \"120\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 68,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户19\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 14,\n" +
            "\t\t\"roomName\": \"122\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 28,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户20\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 15,\n" +
            "\t\t\"roomName\": \"101\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 29,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户21\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 18,\n" +
            "\t\t\"roomName\": \"105\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 33,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户22\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 19,\n" +
            "\t\t\"roomName\": \"106\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 97,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户23\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 20,\n" +
            "\t\t\"roomName\": \"107\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 65,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户24\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 22,\n" +
            "\t\t\"roomName\": \"109\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 2,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 64,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户25\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 89,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户26\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 23,\n" +
            "\t\t\"roomName\": \"110\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 17,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户27\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 24,\n" +
            "\t\t\"roomName\": \"126\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 2,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 102,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户28\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 103,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户29\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 28,\n" +
            "\t\t\"roomName\": \"205\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 2,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 32,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户30\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 34,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户31\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 29,\n" +
            "\t\t\"roomName\": \"206\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 2,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 90,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户32\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 91,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户33\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 30,\n" +
            "\t\t\"roomName\": \"207\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 83,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 85,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户34\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 87,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户35\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 31,\n" +
            "\t\t\"roomName\": \"208\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 2,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 100,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户36\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 101,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户37\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 32,\n" +
            "\t\t\"roomName\": \"209\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 47,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户38\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 34,\n" +
            "\t\t\"roomName\": \"211\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 2,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 80,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户39\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 107,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户40\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 35,\n" +
            "\t\t\"roomName\": \"212\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 88,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户41\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 37,\n" +
            "\t\t\"roomName\": \"215\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 67,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户42\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 38,\n" +
            "\t\t\"roomName\": \"216\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 73,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户43\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 39,\n" +
            "\t\t\"roomName\": \"217\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 98,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户44\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 40,\n" +
            "\t\t\"roomName\": \"218\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 1,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户45\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 41,\n" +
            "\t\t\"roomName\": \"219\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 2,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 81,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户46\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"hospitalRegistrationId\": 82,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户47\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 42,\n" +
            "\t\t\"roomName\": \"220\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 94,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户48\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 43,\n" +
            "\t\t\"roomName\": \"221\"\n" +
            "\t}, {\n" +
            "\t\t\"totalNum\": 1,\n" +
            "\t\t\"num\": 0,\n" +
            "\t\t\"detail\": [{\n" +
            "\t\t\t\"hospitalRegistrationId\": 78,\n" +
            "\t\t\t\"photoPath\": \"\",\n" +
            "\t\t\t\"name\": \"住户49\"\n" +
            "\t\t}],\n" +
            "\t\t\"roomId\": 44,\n" +
            "\t\t\"roomName\": \"222\"\n" +
            "\t}],\n" +
            "\t\"message\": \"成功！！！\",\n" +
            "\t\"status\": \"100\"\n" +
            "}";

// Constant JSON strings of sample data.
    public static final String ByTime = "{\n" +
            "\t\"list\": [{\n" +
            "\t\t\"serviceItemName\": \"翻身拍背\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"00:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68802,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"翻身拍背\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"02:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68803,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"翻身拍背\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"04:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68804,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"翻身拍背\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"06:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68805,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打开水\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"06:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68817,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"测血压\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"06:30\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68821,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"整理导尿袋\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"06:45\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68816,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"三餐服务\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68873,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"高某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69205,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"马某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69211,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"罗某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69217,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"胡某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69223,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"许某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69229,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"韩某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69235,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"唐某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69241,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"曹某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69247,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"彭某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69253,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"曾某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69259,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"肖某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69265,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"蔡某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69271,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"潘某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69277,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"田某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69283,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"董某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69289,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"袁某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69295,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"于某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69301,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"余某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69307,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"蒋某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69313,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"杜某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69319,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"苏某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69325,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"魏某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69331,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"洗漱、修饰\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68820,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"起床、穿衣\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"07:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68822,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"入厕\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"07:15\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68819,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"吴某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69151,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"姜某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69668,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"崔某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68905,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"钟某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69673,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"汪某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69419,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"任某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69678,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"姚某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68659,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"廖某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69683,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"邹某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69688,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"熊某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68413,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"邱某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68167,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"秦某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69452,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"江某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69720,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"尹某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68987,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"黎某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68741,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"易某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68495,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"常某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68249,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"武某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69533,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"乔某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69801,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"翻身拍背\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68806,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"贺某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69069,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68823,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"赖某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69855,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"龚某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68577,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"庞某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68331,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"樊某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69614,\n" +
            "\t\t\"userName\": \"\",\n" +
            "\t\t\"userId\": \"\",\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"兰某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68085,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打扫\",\n" +
            "\t\t\"name\": \"殷某\",\n" +
            "\t\t\"planExecuteTime\": \"08:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 69365,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"户外活动\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"08:30\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68814,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"娱乐活动\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"09:30\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68815,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"回房休息\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"10:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68801,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"翻身拍背\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"10:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68807,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"三餐服务\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"10:45\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68874,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"午休\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"12:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68800,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"翻身拍背\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"12:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68808,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"翻身拍背\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"14:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68809,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"打开水\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"14:30\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68818,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"下午茶\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"15:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68876,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"如厕\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"15:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68799,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"三短六洁\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"15:15\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68795,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"午后娱乐活动\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"15:30\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68797,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"洗衣服\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"16:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68798,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"翻身拍背\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"16:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68810,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"三餐服务\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"16:45\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68875,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"翻身拍背\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"18:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68811,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"睡前准备\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"18:30\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68872,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"睡前准备\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"19:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68796,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550200\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"翻身拍背\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"20:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68812,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68864,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68865,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68866,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68867,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68868,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68869,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68870,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68871,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68824,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68825,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68826,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68827,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68828,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68829,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68830,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68831,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68832,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68833,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68834,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68835,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68836,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68837,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68838,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68839,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68840,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68841,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68842,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68843,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68844,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68845,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68846,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68847,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68848,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68849,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68850,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68851,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68852,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68853,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68854,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68855,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68856,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68857,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68858,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68859,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68860,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68861,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68862,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"房间巡视0.5\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68863,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}, {\n" +
            "\t\t\"serviceItemName\": \"翻身拍背\",\n" +
            "\t\t\"name\": \"何某\",\n" +
            "\t\t\"planExecuteTime\": \"22:00\",\n" +
            "\t\t\"executeStatus\": 0,\n" +
            "\t\t\"id\": 68813,\n" +
            "\t\t\"userName\": \"张某\",\n" +
            "\t\t\"userId\": 21,\n" +
            "\t\t\"flowTypeId\": 550100\n" +
            "\t}],\n" +
            "\t\"message\": \"成功！！！\",\n" +
            "\t\"status\": \"100\"\n" +
            "}";

    /**
     * Activity list with two entries. Each has a text activityId, a name, startDate and endDate
     * written as "yyyy-MM-dd HH:mm" strings, an address, an integer points value and a status
     * given as a text label. The gifts key is present (empty) in the first entry only, so it must
     * be read as optional. The top level also has a "status" of "100" and a "message", so this
     * envelope has a "status" key at two levels with different meanings. The key order here
     * differs from the other constants, which makes no difference to a JSON parser.
     */
    public static final String activityList = "{\n" +
            "\t\"list\": [{\n" +
            "\t\t\"activityId\": \"2c904336685ea70f0168600570270020\",\n" +
            "\t\t\"name\": \"新年登高活动\",\n" +
            "\t\t\"startDate\": \"2019-01-31 08:30\",\n" +
            "\t\t\"endDate\": \"2019-01-31 10:30\",\n" +
            "\t\t\"address\": \"白云山\",\n" +
            "\t\t\"points\": 10,\n" +
            "\t\t\"gifts\": \"\",\n" +
            "\t\t\"status\": \"未开始\"\n" +
            "\t}, {\n" +
            "\t\t\"activityId\": \"2c90433668367305016836e83ba0002b\",\n" +
            "\t\t\"name\": \"腊八粥派发\",\n" +
            "\t\t\"startDate\": \"2019-01-13 09:00\",\n" +
            "\t\t\"endDate\": \"2019-01-13 11:00\",\n" +
            "\t\t\"address\": \"养生园园区内\",\n" +
            "\t\t\"points\": 5,\n" +
            "\t\t\"status\": \"已过期\"\n" +
            "\t}],\n" +
            "\t\"status\": \"100\",\n" +
            "\t\"message\": \"成功\"\n" +
            "}";

// Sample food catalogue data in JSON form.
    public static final String foodList = "{\n" +
            "\t\"list\": [{\n" +
            "\t\t\"catId\": \"8a8a806c661ef20901661ef898fe0001\",\n" +
            "\t\t\"catName\": \"汤类\",\n" +
            "\t\t\"foodList\": [{\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0840eb000a\",\n" +
            "\t\t\t\"name\": \"香菇炖鸡汤\",\n" +
            "\t\t\t\"photo\": \"/file/5/8a8a806c662ac54501662b19b53b2234.jpg\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"味型：鸡汁咸鲜，食疗功效：高蛋白， 益五脏，补虚损，补虚健胃，强筋壮骨，活血通络。\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"8a8a806c66ae45760166c0a5bf8d0060\",\n" +
            "\t\t\t\t\"name\": \"盅\",\n" +
            "\t\t\t\t\"price\": 12,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\", \"\", \"\", \"\"]\n" +
            "\t}, {\n" +
            "\t\t\"catId\": \"8a8a806c661ef20901661ef8c53b0002\",\n" +
            "\t\t\"catName\": \"广式茶点\",\n" +
            "\t\t\"foodList\": [{\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0841390010\",\n" +
            "\t\t\t\"name\": \"鲜虾滑肠粉\",\n" +
            "\t\t\t\"photo\": \"/file/food/鲜虾滑肠粉.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": true,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"8a8a806c661fa9e40166204f140205d4\",\n" +
            "\t\t\t\t\"name\": \"份\",\n" +
            "\t\t\t\t\"price\": 23,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f08410a000d\",\n" +
            "\t\t\t\"name\": \"广式炸油条配白粥及小菜一碟\",\n" +
            "\t\t\t\"photo\": \"/file/food/广式炸油条配白粥及小菜一碟.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da065002c2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"份\",\n" +
            "\t\t\t\t\"price\": 8,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\", \"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0841490011\",\n" +
            "\t\t\t\"name\": \"爽滑猪肉肠\",\n" +
            "\t\t\t\"photo\": \"/file/food/爽滑猪肉肠.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": true,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"8a8a806c661fa9e401662050888505d8\",\n" +
            "\t\t\t\t\"name\": \"份\",\n" +
            "\t\t\t\t\"price\": 18,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\", \"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0841970015\",\n" +
            "\t\t\t\"name\": \"广式虾饺皇\",\n" +
            "\t\t\t\"photo\": \"/file/food/广式虾饺皇.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": true,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"8a8a806c661fa9e40166205027b005d7\",\n" +
            "\t\t\t\t\"name\": \"3只/份\",\n" +
            "\t\t\t\t\"price\": 18,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0841680013\",\n" +
            "\t\t\t\"name\": \"金蒜蒸排骨\",\n" +
            "\t\t\t\"photo\": \"/file/7/8a8a806c675dea7601675f3f31a1029b.jpg\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"<h2>热污染群二群无热无若<\\/h2><p>额外企鹅<\\/p>\",\n" +
            "\t\t\t\"recommend\": true,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"8a8a806c675dea760167637893d003f4\",\n" +
            "\t\t\t\t\"name\": \"中份\",\n" +
            "\t\t\t\t\"price\": 33,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"id\": \"8a8a806c675dea760167637893d003f3\",\n" +
            "\t\t\t\t\"name\": \"小份\",\n" +
            "\t\t\t\t\"price\": 0.01,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}]\n" +
            "\t}, {\n" +
            "\t\t\"catId\": \"8a8a806c661ef20901661ef90b110003\",\n" +
            "\t\t\"catName\": \"南京小食\",\n" +
            "\t\t\"foodList\": [{\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f084223001e\",\n" +
            "\t\t\t\"name\": \"什锦素菜包\",\n" +
            "\t\t\t\"photo\": \"/file/food/什锦素菜包.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da066a2ac2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"2只/份\",\n" +
            "\t\t\t\t\"price\": 6,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\", \"\", \"\", \"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0841c50018\",\n" +
            "\t\t\t\"name\": \"上海生煎包\",\n" +
            "\t\t\t\"photo\": \"/file/food/上海生煎包.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da066054c2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"2只/份\",\n" +
            "\t\t\t\t\"price\": 7,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0841d50019\",\n" +
            "\t\t\t\"name\": \"金陵小笼包\",\n" +
            "\t\t\t\"photo\": \"/file/food/金陵小笼包.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da06618ec2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"2只/份\",\n" +
            "\t\t\t\t\"price\": 7,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\"]\n" +
            "\t}, {\n" +
            "\t\t\"catId\": \"8a8a806c661ef20901661ef9356b0004\",\n" +
            "\t\t\"catName\": \"热炒\",\n" +
            "\t\t\"foodList\": [{\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0842610023\",\n" +
            "\t\t\t\"name\": \"红烧肉\",\n" +
            "\t\t\t\"photo\": \"/file/food/红烧肉.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da067613c2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"中份\",\n" +
            "\t\t\t\t\"price\": 36,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"id\": \"da0674ddc2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"小份\",\n" +
            "\t\t\t\t\"price\": 18,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0842810025\",\n" +
            "\t\t\t\"name\": \"韭菜炒河虾\",\n" +
            "\t\t\t\"photo\": \"/file/food/韭菜炒河虾.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da0679b9c2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"小份\",\n" +
            "\t\t\t\t\"price\": 20,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"id\": \"da067acfc2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"中份\",\n" +
            "\t\t\t\t\"price\": 36,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0842710024\",\n" +
            "\t\t\t\"name\": \"红烧鳜鱼\",\n" +
            "\t\t\t\"photo\": \"/file/food/红烧鳜鱼.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da06787bc2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"中份\",\n" +
            "\t\t\t\t\"price\": 28,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"id\": \"da06774bc2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"小份\",\n" +
            "\t\t\t\t\"price\": 16,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\", \"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0842420021\",\n" +
            "\t\t\t\"name\": \"酸菜草鱼片\",\n" +
            "\t\t\t\"photo\": \"/file/5/8a8a806c662a2b9e01662a2f67ba0001.jpg\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": true,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"8a8a806c662a2b9e01662a2f68080002\",\n" +
            "\t\t\t\t\"name\": \"小份\",\n" +
            "\t\t\t\t\"price\": 26,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"id\": \"8a8a806c662a2b9e01662a2f68080003\",\n" +
            "\t\t\t\t\"name\": \"中份\",\n" +
            "\t\t\t\t\"price\": 48,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\", \"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0842900026\",\n" +
            "\t\t\t\"name\": \"拆骨肉炖豆腐\",\n" +
            "\t\t\t\"photo\": \"/file/5/8a8a806c662a2b9e01662a2fe4860005.jpeg\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": true,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"8a8a806c662a2b9e01662a2fe4860006\",\n" +
            "\t\t\t\t\"name\": \"份\",\n" +
            "\t\t\t\t\"price\": 28,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\"]\n" +
            "\t}, {\n" +
            "\t\t\"catId\": \"8a8a806c661ef20901661ef95fc50005\",\n" +
            "\t\t\"catName\": \"田园时蔬\",\n" +
            "\t\t\"foodList\": [\"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f08432c0030\",\n" +
            "\t\t\t\"name\": \"蚝油生菜\",\n" +
            "\t\t\t\"photo\": \"/file/food/蚝油生菜.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da068e39c2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"份\",\n" +
            "\t\t\t\t\"price\": 12,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\", \"\", \"\", \"\", \"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f08434b0032\",\n" +
            "\t\t\t\"name\": \"清炒西兰花\",\n" +
            "\t\t\t\"photo\": \"/file/food/清炒西兰花.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da069091c2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"份\",\n" +
            "\t\t\t\t\"price\": 18,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}]\n" +
            "\t}, {\n" +
            "\t\t\"catId\": \"8a8a806c661ef20901661ef9881c0006\",\n" +
            "\t\t\"catName\": \"经典主食\",\n" +
            "\t\t\"foodList\": [\"\", \"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0843990039\",\n" +
            "\t\t\t\"name\": \"鸡汁馄饨\",\n" +
            "\t\t\t\"photo\": \"/file/food/鸡汁馄饨.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da06a069c2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"份\",\n" +
            "\t\t\t\t\"price\": 12,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f084399003a\",\n" +
            "\t\t\t\"name\": \"干炒牛河\",\n" +
            "\t\t\t\"photo\": \"/file/food/干炒牛河.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da06a189c2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"小份\",\n" +
            "\t\t\t\t\"price\": 12,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"id\": \"da06a2c1c2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"中份\",\n" +
            "\t\t\t\t\"price\": 22,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f08437a0037\",\n" +
            "\t\t\t\"name\": \"阳春面\",\n" +
            "\t\t\t\"photo\": \"/file/food/阳春面.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da06979cc2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"中份\",\n" +
            "\t\t\t\t\"price\": 15,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"id\": \"da06966cc2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"小份\",\n" +
            "\t\t\t\t\"price\": 8,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, \"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f08438a0038\",\n" +
            "\t\t\t\"name\": \"红汤牛肉面\",\n" +
            "\t\t\t\"photo\": \"/file/food/红汤牛肉面.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da069dc7c2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"小份\",\n" +
            "\t\t\t\t\"price\": 16,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"id\": \"da069f35c2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"中份\",\n" +
            "\t\t\t\t\"price\": 28,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f08436b0035\",\n" +
            "\t\t\t\"name\": \"白菜肉水饺\",\n" +
            "\t\t\t\"photo\": \"/file/food/白菜肉水饺.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da06942bc2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"6只/两\",\n" +
            "\t\t\t\t\"price\": 8,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}]\n" +
            "\t}, {\n" +
            "\t\t\"catId\": \"8a8a806c661ef20901661efc0dce0007\",\n" +
            "\t\t\"catName\": \"丰衣粥食\",\n" +
            "\t\t\"foodList\": [\"\", \"\", \"\", {\n" +
            "\t\t\t\"id\": \"8a8a806c661ef20901661f0843b9003c\",\n" +
            "\t\t\t\"name\": \"小米南瓜粥\",\n" +
            "\t\t\t\"photo\": \"/file/food/小米南瓜粥.JPG\",\n" +
            "\t\t\t\"unit\": \"com.symerio.system.domain.SysHierInfo@66226eaa\",\n" +
            "\t\t\t\"intro\": \"\",\n" +
            "\t\t\t\"recommend\": false,\n" +
            "\t\t\t\"specifications\": [{\n" +
            "\t\t\t\t\"id\": \"da06a51cc2f211e896bb005056ac0085\",\n" +
            "\t\t\t\t\"name\": \"客\",\n" +
            "\t\t\t\t\"price\": 5,\n" +
            "\t\t\t\t\"goodsType\": \"1\"\n" +
            "\t\t\t}]\n" +
            "\t\t}]\n" +
            "\t}, {\n" +
            "\t\t\"catId\": \"8a8a806c661ef20901661efc3df20008\",\n" +
            "\t\t\"catName\": \"特饮\",\n" +
            "\t\t\"foodList\": [\"\", \"\"]\n" +
            "\t}]\n" +
            "}";

// Sample JSON payloads for food packages and for food sorted by popularity.
    public static final String sortFoodByHot = "{\n" +
            "\t\"success\": true,\n" +
            "\t\"arr\": [{\n" +
            "\t\t\"food\": \"香菇炖鸡汤\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0840eb000a\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c66ae45760166c0a5bf8d0060\",\n" +
            "\t\t\"foodSpecifications\": \"盅\",\n" +
            "\t\t\"price\": 12,\n" +
            "\t\t\"saleVolume\": 17,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/5/8a8a806c662ac54501662b19b53b2234.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"金蒜蒸排骨\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841680013\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c675dea760167637893d003f3\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 0.01,\n" +
            "\t\t\"saleVolume\": 15,\n" +
            "\t\t\"rating\": 4,\n" +
            "\t\t\"webPath\": \"/file/7/8a8a806c675dea7601675f3f31a1029b.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"金蒜蒸排骨\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841680013\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c675dea760167637893d003f4\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 33,\n" +
            "\t\t\"saleVolume\": 15,\n" +
            "\t\t\"rating\": 4,\n" +
            "\t\t\"webPath\": \"/file/7/8a8a806c675dea7601675f3f31a1029b.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"鲜虾滑肠粉\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841390010\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c661fa9e40166204f140205d4\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 23,\n" +
            "\t\t\"saleVolume\": 3,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/鲜虾滑肠粉.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红烧肉\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842610023\",\n" +
            "\t\t\"specificationsId\": \"da067613c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 36,\n" +
            "\t\t\"saleVolume\": 3,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红烧肉.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红烧肉\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842610023\",\n" +
            "\t\t\"specificationsId\": \"da0674ddc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 18,\n" +
            "\t\t\"saleVolume\": 3,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红烧肉.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"酸菜草鱼片\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842420021\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c662a2b9e01662a2f68080002\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 26,\n" +
            "\t\t\"saleVolume\": 2,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/5/8a8a806c662a2b9e01662a2f67ba0001.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"酸菜草鱼片\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842420021\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c662a2b9e01662a2f68080003\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 48,\n" +
            "\t\t\"saleVolume\": 2,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/5/8a8a806c662a2b9e01662a2f67ba0001.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"蚝油生菜\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08432c0030\",\n" +
            "\t\t\"specificationsId\": \"da068e39c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 12,\n" +
            "\t\t\"saleVolume\": 2,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/蚝油生菜.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"清炒西兰花\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08434b0032\",\n" +
            "\t\t\"specificationsId\": \"da069091c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 18,\n" +
            "\t\t\"saleVolume\": 2,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/清炒西兰花.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红烧鳜鱼\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842710024\",\n" +
            "\t\t\"specificationsId\": \"da06774bc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 16,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红烧鳜鱼.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红烧鳜鱼\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842710024\",\n" +
            "\t\t\"specificationsId\": \"da06787bc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 28,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红烧鳜鱼.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"韭菜炒河虾\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842810025\",\n" +
            "\t\t\"specificationsId\": \"da0679b9c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 20,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/韭菜炒河虾.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"韭菜炒河虾\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842810025\",\n" +
            "\t\t\"specificationsId\": \"da067acfc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 36,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/韭菜炒河虾.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"拆骨肉炖豆腐\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842900026\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c662a2b9e01662a2fe4860006\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 28,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/5/8a8a806c662a2b9e01662a2fe4860005.jpeg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"阳春面\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08437a0037\",\n" +
            "\t\t\"specificationsId\": \"da06966cc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 8,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/阳春面.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"阳春面\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08437a0037\",\n" +
            "\t\t\"specificationsId\": \"da06979cc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 15,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/阳春面.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"广式炸油条配白粥及小菜一碟\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08410a000d\",\n" +
            "\t\t\"specificationsId\": \"da065002c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 8,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/广式炸油条配白粥及小菜一碟.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"爽滑猪肉肠\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841490011\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c661fa9e401662050888505d8\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 18,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/爽滑猪肉肠.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"广式虾饺皇\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841970015\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c661fa9e40166205027b005d7\",\n" +
            "\t\t\"foodSpecifications\": \"3只/份\",\n" +
            "\t\t\"price\": 18,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/广式虾饺皇.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"上海生煎包\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841c50018\",\n" +
            "\t\t\"specificationsId\": \"da066054c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"2只/份\",\n" +
            "\t\t\"price\": 7,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/上海生煎包.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"金陵小笼包\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841d50019\",\n" +
            "\t\t\"specificationsId\": \"da06618ec2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"2只/份\",\n" +
            "\t\t\"price\": 7,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/金陵小笼包.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"什锦素菜包\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f084223001e\",\n" +
            "\t\t\"specificationsId\": \"da066a2ac2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"2只/份\",\n" +
            "\t\t\"price\": 6,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/什锦素菜包.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"白菜肉水饺\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08436b0035\",\n" +
            "\t\t\"specificationsId\": \"da06942bc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"6只/两\",\n" +
            "\t\t\"price\": 8,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/白菜肉水饺.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红汤牛肉面\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08438a0038\",\n" +
            "\t\t\"specificationsId\": \"da069dc7c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 16,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红汤牛肉面.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红汤牛肉面\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08438a0038\",\n" +
            "\t\t\"specificationsId\": \"da069f35c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 28,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红汤牛肉面.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"鸡汁馄饨\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0843990039\",\n" +
            "\t\t\"specificationsId\": \"da06a069c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 12,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/鸡汁馄饨.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"干炒牛河\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f084399003a\",\n" +
            "\t\t\"specificationsId\": \"da06a189c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 12,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/干炒牛河.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"干炒牛河\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f084399003a\",\n" +
            "\t\t\"specificationsId\": \"da06a2c1c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 22,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/干炒牛河.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"小米南瓜粥\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0843b9003c\",\n" +
            "\t\t\"specificationsId\": \"da06a51cc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"客\",\n" +
            "\t\t\"price\": 5,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/小米南瓜粥.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}]\n" +
            "}";
    /**
     * Package list with one package. It has text id, storeId and suggestion fields, an
     * originalPrice of 55 and a fractional price of 0.01, so price has to be parsed as a decimal,
     * not an int. Its goodsType is "2", while every single dish in the food lists uses "1", so
     * that field tells packages apart from dishes. Each details entry gives a component's id,
     * name, image path and count num. This package's three lines have counts 2, 1 and 1, so it
     * holds four pieces in all.
     */
    public static final String packageFood = "{\n" +
            "\t\"list\": [{\n" +
            "\t\t\"id\": \"8a8a806c6624fbd70166258c91f5000d\",\n" +
            "\t\t\"storeId\": \"1\",\n" +
            "\t\t\"name\": \"套餐一\",\n" +
            "\t\t\"suggestion\": \"5\",\n" +
            "\t\t\"originalPrice\": 55,\n" +
            "\t\t\"price\": 0.01,\n" +
            "\t\t\"saleVolume\": 2,\n" +
            "\t\t\"photo\": \"/file/5/8a8a806c662902c801662926df040020.jpeg\",\n" +
            "\t\t\"goodsType\": \"2\",\n" +
            "\t\t\"details\": [{\n" +
            "\t\t\t\"id\": \"8a8a806c675dea7601676379196403f7\",\n" +
            "\t\t\t\"name\": \"金陵小笼包\",\n" +
            "\t\t\t\"num\": 2,\n" +
            "\t\t\t\"image\": \"/file/7/8a8a806c675dea7601676352d43503c8.jpg\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"8a8a806c675dea7601676379196403f5\",\n" +
            "\t\t\t\"name\": \"香菇炖鸡汤\",\n" +
            "\t\t\t\"num\": 1,\n" +
            "\t\t\t\"image\": \"/file/7/8a8a806c675dea7601676332571403c4.jpg\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"id\": \"8a8a806c675dea7601676379196403f6\",\n" +
            "\t\t\t\"name\": \"红烧肉\",\n" +
            "\t\t\t\"num\": 1,\n" +
            "\t\t\t\"image\": \"/file/7/8a8a806c675dea76016763520b8a03c6.jpg\"\n" +
            "\t\t}]\n" +
            "\t}]\n" +
            "}";

    // Constant JSON string with sample food items sorted by price.
    public static final String sortFoodByPrice = "{\n" +
            "\t\"success\": true,\n" +
            "\t\"arr\": [{\n" +
            "\t\t\"food\": \"金蒜蒸排骨\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841680013\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c675dea760167637893d003f3\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 0.01,\n" +
            "\t\t\"saleVolume\": 15,\n" +
            "\t\t\"rating\": 4,\n" +
            "\t\t\"webPath\": \"/file/7/8a8a806c675dea7601675f3f31a1029b.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"小米南瓜粥\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0843b9003c\",\n" +
            "\t\t\"specificationsId\": \"da06a51cc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"客\",\n" +
            "\t\t\"price\": 5,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/小米南瓜粥.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"什锦素菜包\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f084223001e\",\n" +
            "\t\t\"specificationsId\": \"da066a2ac2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"2只/份\",\n" +
            "\t\t\"price\": 6,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/什锦素菜包.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"上海生煎包\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841c50018\",\n" +
            "\t\t\"specificationsId\": \"da066054c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"2只/份\",\n" +
            "\t\t\"price\": 7,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/上海生煎包.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"金陵小笼包\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841d50019\",\n" +
            "\t\t\"specificationsId\": \"da06618ec2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"2只/份\",\n" +
            "\t\t\"price\": 7,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/金陵小笼包.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"广式炸油条配白粥及小菜一碟\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08410a000d\",\n" +
            "\t\t\"specificationsId\": \"da065002c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 8,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/广式炸油条配白粥及小菜一碟.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"白菜肉水饺\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08436b0035\",\n" +
            "\t\t\"specificationsId\": \"da06942bc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"6只/两\",\n" +
            "\t\t\"price\": 8,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/白菜肉水饺.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"阳春面\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08437a0037\",\n" +
            "\t\t\"specificationsId\": \"da06966cc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 8,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/阳春面.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"香菇炖鸡汤\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0840eb000a\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c66ae45760166c0a5bf8d0060\",\n" +
            "\t\t\"foodSpecifications\": \"盅\",\n" +
            "\t\t\"price\": 12,\n" +
            "\t\t\"saleVolume\": 17,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/5/8a8a806c662ac54501662b19b53b2234.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"蚝油生菜\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08432c0030\",\n" +
            "\t\t\"specificationsId\": \"da068e39c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 12,\n" +
            "\t\t\"saleVolume\": 2,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/蚝油生菜.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"鸡汁馄饨\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0843990039\",\n" +
            "\t\t\"specificationsId\": \"da06a069c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 12,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/鸡汁馄饨.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"干炒牛河\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f084399003a\",\n" +
            "\t\t\"specificationsId\": \"da06a189c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 12,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/干炒牛河.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"阳春面\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08437a0037\",\n" +
            "\t\t\"specificationsId\": \"da06979cc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 15,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/阳春面.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红烧鳜鱼\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842710024\",\n" +
            "\t\t\"specificationsId\": \"da06774bc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 16,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红烧鳜鱼.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红汤牛肉面\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08438a0038\",\n" +
            "\t\t\"specificationsId\": \"da069dc7c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 16,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红汤牛肉面.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"爽滑猪肉肠\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841490011\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c661fa9e401662050888505d8\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 18,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/爽滑猪肉肠.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"广式虾饺皇\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841970015\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c661fa9e40166205027b005d7\",\n" +
            "\t\t\"foodSpecifications\": \"3只/份\",\n" +
            "\t\t\"price\": 18,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/广式虾饺皇.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红烧肉\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842610023\",\n" +
            "\t\t\"specificationsId\": \"da0674ddc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 18,\n" +
            "\t\t\"saleVolume\": 3,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红烧肉.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"清炒西兰花\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08434b0032\",\n" +
            "\t\t\"specificationsId\": \"da069091c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 18,\n" +
            "\t\t\"saleVolume\": 2,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/清炒西兰花.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"韭菜炒河虾\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842810025\",\n" +
            "\t\t\"specificationsId\": \"da0679b9c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 20,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/韭菜炒河虾.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"干炒牛河\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f084399003a\",\n" +
            "\t\t\"specificationsId\": \"da06a2c1c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 22,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/干炒牛河.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"鲜虾滑肠粉\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841390010\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c661fa9e40166204f140205d4\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 23,\n" +
            "\t\t\"saleVolume\": 3,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/鲜虾滑肠粉.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"酸菜草鱼片\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842420021\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c662a2b9e01662a2f68080002\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 26,\n" +
            "\t\t\"saleVolume\": 2,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/5/8a8a806c662a2b9e01662a2f67ba0001.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红烧鳜鱼\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842710024\",\n" +
            "\t\t\"specificationsId\": \"da06787bc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 28,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红烧鳜鱼.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"拆骨肉炖豆腐\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842900026\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c662a2b9e01662a2fe4860006\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 28,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/5/8a8a806c662a2b9e01662a2fe4860005.jpeg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红汤牛肉面\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08438a0038\",\n" +
            "\t\t\"specificationsId\": \"da069f35c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 28,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红汤牛肉面.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"金蒜蒸排骨\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841680013\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c675dea760167637893d003f4\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 33,\n" +
            "\t\t\"saleVolume\": 15,\n" +
            "\t\t\"rating\": 4,\n" +
            "\t\t\"webPath\": \"/file/7/8a8a806c675dea7601675f3f31a1029b.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红烧肉\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842610023\",\n" +
            "\t\t\"specificationsId\": \"da067613c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 36,\n" +
            "\t\t\"saleVolume\": 3,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红烧肉.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"韭菜炒河虾\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842810025\",\n" +
            "\t\t\"specificationsId\": \"da067acfc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 36,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/韭菜炒河虾.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"酸菜草鱼片\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842420021\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c662a2b9e01662a2f68080003\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 48,\n" +
            "\t\t\"saleVolume\": 2,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/5/8a8a806c662a2b9e01662a2f67ba0001.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}]\n" +
            "}";

    /**
     * Canned JSON response listing food items for the sort-by-rating view.
     */
    public static final String sortFoodByRate = "{\n" +
            "\t\"success\": true,\n" +
            "\t\"arr\": [{\n" +
            "\t\t\"food\": \"金蒜蒸排骨\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841680013\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c675dea760167637893d003f4\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 33,\n" +
            "\t\t\"saleVolume\": 15,\n" +
            "\t\t\"rating\": 4,\n" +
            "\t\t\"webPath\": \"/file/7/8a8a806c675dea7601675f3f31a1029b.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"金蒜蒸排骨\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841680013\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c675dea760167637893d003f3\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 0.01,\n" +
            "\t\t\"saleVolume\": 15,\n" +
            "\t\t\"rating\": 4,\n" +
            "\t\t\"webPath\": \"/file/7/8a8a806c675dea7601675f3f31a1029b.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"香菇炖鸡汤\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0840eb000a\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c66ae45760166c0a5bf8d0060\",\n" +
            "\t\t\"foodSpecifications\": \"盅\",\n" +
            "\t\t\"price\": 12,\n" +
            "\t\t\"saleVolume\": 17,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/5/8a8a806c662ac54501662b19b53b2234.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"广式炸油条配白粥及小菜一碟\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08410a000d\",\n" +
            "\t\t\"specificationsId\": \"da065002c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 8,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/广式炸油条配白粥及小菜一碟.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"鲜虾滑肠粉\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841390010\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c661fa9e40166204f140205d4\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 23,\n" +
            "\t\t\"saleVolume\": 3,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/鲜虾滑肠粉.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"爽滑猪肉肠\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841490011\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c661fa9e401662050888505d8\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 18,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/爽滑猪肉肠.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"广式虾饺皇\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841970015\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c661fa9e40166205027b005d7\",\n" +
            "\t\t\"foodSpecifications\": \"3只/份\",\n" +
            "\t\t\"price\": 18,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/广式虾饺皇.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"上海生煎包\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841c50018\",\n" +
            "\t\t\"specificationsId\": \"da066054c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"2只/份\",\n" +
            "\t\t\"price\": 7,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/上海生煎包.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"金陵小笼包\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0841d50019\",\n" +
            "\t\t\"specificationsId\": \"da06618ec2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"2只/份\",\n" +
            "\t\t\"price\": 7,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/金陵小笼包.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"什锦素菜包\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f084223001e\",\n" +
            "\t\t\"specificationsId\": \"da066a2ac2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"2只/份\",\n" +
            "\t\t\"price\": 6,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/什锦素菜包.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"酸菜草鱼片\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842420021\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c662a2b9e01662a2f68080003\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 48,\n" +
            "\t\t\"saleVolume\": 2,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/5/8a8a806c662a2b9e01662a2f67ba0001.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"酸菜草鱼片\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842420021\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c662a2b9e01662a2f68080002\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 26,\n" +
            "\t\t\"saleVolume\": 2,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/5/8a8a806c662a2b9e01662a2f67ba0001.jpg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红烧肉\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842610023\",\n" +
            "\t\t\"specificationsId\": \"da067613c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 36,\n" +
            "\t\t\"saleVolume\": 3,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红烧肉.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红烧肉\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842610023\",\n" +
            "\t\t\"specificationsId\": \"da0674ddc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 18,\n" +
            "\t\t\"saleVolume\": 3,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红烧肉.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红烧鳜鱼\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842710024\",\n" +
            "\t\t\"specificationsId\": \"da06787bc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 28,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红烧鳜鱼.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红烧鳜鱼\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842710024\",\n" +
            "\t\t\"specificationsId\": \"da06774bc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 16,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红烧鳜鱼.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"韭菜炒河虾\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842810025\",\n" +
            "\t\t\"specificationsId\": \"da0679b9c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 20,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/韭菜炒河虾.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"韭菜炒河虾\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842810025\",\n" +
            "\t\t\"specificationsId\": \"da067acfc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 36,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/韭菜炒河虾.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"拆骨肉炖豆腐\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0842900026\",\n" +
            "\t\t\"specificationsId\": \"8a8a806c662a2b9e01662a2fe4860006\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 28,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/5/8a8a806c662a2b9e01662a2fe4860005.jpeg\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"蚝油生菜\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08432c0030\",\n" +
            "\t\t\"specificationsId\": \"da068e39c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 12,\n" +
            "\t\t\"saleVolume\": 2,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/蚝油生菜.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"清炒西兰花\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08434b0032\",\n" +
            "\t\t\"specificationsId\": \"da069091c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 18,\n" +
            "\t\t\"saleVolume\": 2,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/清炒西兰花.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"白菜肉水饺\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08436b0035\",\n" +
            "\t\t\"specificationsId\": \"da06942bc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"6只/两\",\n" +
            "\t\t\"price\": 8,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/白菜肉水饺.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"阳春面\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08437a0037\",\n" +
            "\t\t\"specificationsId\": \"da06966cc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 8,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/阳春面.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"阳春面\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08437a0037\",\n" +
            "\t\t\"specificationsId\": \"da06979cc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 15,\n" +
            "\t\t\"saleVolume\": 1,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/阳春面.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红汤牛肉面\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08438a0038\",\n" +
            "\t\t\"specificationsId\": \"da069f35c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 28,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红汤牛肉面.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"红汤牛肉面\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f08438a0038\",\n" +
            "\t\t\"specificationsId\": \"da069dc7c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 16,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/红汤牛肉面.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"鸡汁馄饨\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0843990039\",\n" +
            "\t\t\"specificationsId\": \"da06a069c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"份\",\n" +
            "\t\t\"price\": 12,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/鸡汁馄饨.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"干炒牛河\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f084399003a\",\n" +
            "\t\t\"specificationsId\": \"da06a189c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"小份\",\n" +
            "\t\t\"price\": 12,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/干炒牛河.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"干炒牛河\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f084399003a\",\n" +
            "\t\t\"specificationsId\": \"da06a2c1c2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"中份\",\n" +
            "\t\t\"price\": 22,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/干炒牛河.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}, {\n" +
            "\t\t\"food\": \"小米南瓜粥\",\n" +
            "\t\t\"foodId\": \"8a8a806c661ef20901661f0843b9003c\",\n" +
            "\t\t\"specificationsId\": \"da06a51cc2f211e896bb005056ac0085\",\n" +
            "\t\t\"foodSpecifications\": \"客\",\n" +
            "\t\t\"price\": 5,\n" +
            "\t\t\"saleVolume\": 0,\n" +
            "\t\t\"rating\": 0,\n" +
            "\t\t\"webPath\": \"/file/food/小米南瓜粥.JPG\",\n" +
            "\t\t\"goodsType\": \"1\"\n" +
            "\t}]\n" +
            "}";
}
