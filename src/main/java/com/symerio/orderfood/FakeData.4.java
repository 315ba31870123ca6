package com.symerio.orderfood;

/**
 * Canned server responses kept as JSON text, so screens can be filled without a network call. Both
 * constants use the same envelope: a "list" array, a "message" string and a "status" string. Code
 * that parses one can parse the other up to the item type inside "list". The \n and \t escapes
 * only add whitespace, which a JSON parser skips. Every quote inside the data must stay escaped as
 * \" or the Java literal ends early.
 */
public class FakeData {
    /**
     * A single-item "list" of service records. "id", "userId" and "flowTypeId" are JSON numbers,
     * but the two execute times are empty strings rather than null or absent. A model that maps
     * them to a date type has to accept "" as well as a real timestamp. "executeStatus" is 0 here,
     * so this sample only exercises the not-yet-started path, if 0 means that in the consuming
     * code. "status" is the quoted string "100", not a number, so a model field typed as int fails
     * on it or needs a converting parser.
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
}
