/*
 * Holds canned JSON responses for a property-repair flow as string constants, each a complete JSON
 * document built from concatenated literals, with real newlines and tabs for layout. The constants
 * form a linked set: top-level repair types, their child types, service items under one child
 * type, one item's detail, two paged lists of repair orders and one order's detail. They are tied
 * together by matching id, parentId and repairServiceTypeId values. No code here parses or serves
 * the text, so whatever reads a constant must treat it as JSON, and linked ids must be edited
 * together or the links break.
 */
package com.symerio.property;

/**
 * Has only static constants and declares no constructor, so instances carry no state. Each field
 * is a public static final String initialised from a constant expression. javac therefore folds
 * each concatenation into one literal and copies it into every class that reads it. After editing
 * a value, recompile those classes too, or they keep the old text.
 */
public class FakeData {
    /**
     * Single repair order as one JSON object, not wrapped in a list. Its statusId 205001 is paired
     * with the same statusName text wherever that id appears in publicRepair and personal, so
     * change both together. repairServiceItemPrice, ratingStar and ratingContent are empty strings
     * here, while personal carries repairServiceItemPrice as a number, so a reader of both must
     * accept either form. Each attachment's fileType equals the extension at the end of its
     * webPath: mp4, jpg, mp3. woAttachments is an empty array, and the one comment has commentTime
     * equal to requestTime and repeats appointmentTime in its content.
     */
    public static final String repairDetail = "{\n" +
            "\t\"id\": \"8a8a806c67f962160167ff98ed2f0003\",\n" +
            "\t\"address\": \"A1-999\",\n" +
            "\t\"repairServiceItemName\": \"业主委托的其他维修项目（价格面议）\",\n" +
            "\t\"repairServiceItemPrice\": \"\",\n" +
            "\t\"repairServiceItemImage\": \"\",\n" +
            "\t\"quality\": 1,\n" +
            "\t\"description\": \"修水管\",\n" +
            "\t\"statusId\": 205001,\n" +
            "\t\"statusName\": \"待受理\",\n" +
            "\t\"cancelable\": true,\n" +
            "\t\"ratingContent\": \"\",\n" +
            "\t\"ratingStar\": \"\",\n" +
            "\t\"ratingTime\": \"\",\n" +
            "\t\"appointmentTime\": \"2019-01-01 10:00\",\n" +
            "\t\"requestTime\": \"2018-12-30 22:51\",\n" +
            "\t\"attachments\": [{\n" +
            "\t\t\"id\": \"8a8a806c67f962160167ff98ef310007\",\n" +
            "\t\t\"webPath\": \"/file/8/8a8a806c67f962160167ff98eee30005.mp4\",\n" +
            "\t\t\"fileType\": \"mp4\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c67f962160167ff98ef310009\",\n" +
            "\t\t\"webPath\": \"/file/8/8a8a806c67f962160167ff98ed2f0004.jpg\",\n" +
            "\t\t\"fileType\": \"jpg\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c67f962160167ff98ef310008\",\n" +
            "\t\t\"webPath\": \"/file/8/8a8a806c67f962160167ff98eee30006.mp3\",\n" +
            "\t\t\"fileType\": \"mp3\"\n" +
            "\t}],\n" +
            "\t\"woAttachments\": [],\n" +
            "\t\"comments\": [{\n" +
            "\t\t\"commentTime\": \"2018-12-30 22:51\",\n" +
            "\t\t\"id\": \"8a8a806c67f962160167ff98ef70000a\",\n" +
            "\t\t\"author\": \"张三\",\n" +
            "\t\t\"content\": \"用户张三提交了家居维修单(预约维修时间为：2019-01-01 10:00)。\"\n" +
            "\t}]\n" +
            "}";
    /**
     * List of service items wrapped in a list object. Both entries sit under the child type that
     * is the first entry of childItem, and their repairServiceTypeId and repairServiceType copy
     * that entry's id and name. displayPrice is price formatted to two decimals with unit
     * appended: price 200 and unit 次 give "200.00次", and 80 gives "80.00次". content is HTML inside
     * a JSON string, so Java \\\" becomes \" in the JSON and a bare quote after decoding, and
     * <\\/div> becomes <\/div> and then </div>. &nbsp; entities survive decoding unchanged. Both
     * entries share groupId and group.
     */
    public static final String repairServiceItem = "{\n" +
            "\t\"list\": [{\n" +
            "\t\t\"id\": \"8a8a806c649c846701649d3e204900af\",\n" +
            "\t\t\"name\": \"检修室内暗线漏电\",\n" +
            "\t\t\"price\": 200,\n" +
            "\t\t\"unit\": \"次\",\n" +
            "\t\t\"displayPrice\": \"200.00次\",\n" +
            "\t\t\"content\": \"<div><span style=\\\"font-weight: 700;\\\">服务详情：<\\/span><\\/div><div>标注价格仅为起步价，具体维修价格以维修师傅现场报价为准。标注价格仅为维修人工费，不含材料费，材料费另算。<\\/div><div><br><\\/div><div><span style=\\\"font-weight: 700;\\\">服务介绍：<\\/span><\\/div><div>1.急速上门：严重影响居民生活的有专业技师24小时上门服务。<\\/div><div>2.专业服务：我们每个维修技师均持证上岗。<\\/div><div>3.安全无忧：我们所有维修技师均实名认证确保业主安全放心。<\\/div><div>4.修后质保： 对维修项目提供7天质保（疏通类,开锁类除外）&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp;<\\/div><div>&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp;<\\/div><div><span style=\\\"font-weight: 700;\\\">&nbsp;服务说明：<\\/span><\\/div><div>1.服务时间：08：00--18：00（严重影响居民生活的24小时服务）<\\/div><div>2.业主预约后维修师傅会主动和业主联系 ，确定具体服务相关信息。<\\/div><div>3.维修费不包含配件，如需配件，可与维修师傅沟通帮其代买。<\\/div>\",\n" +
            "\t\t\"imageId\": \"8a8a806c661fa9e40166206040a805de\",\n" +
            "\t\t\"webPath\": \"/file/5/8a8a806c661fa9e401662060409805dd.png\",\n" +
            "\t\t\"groupId\": \"8a8a806c649da1c201649dbcd8b30016\",\n" +
            "\t\t\"group\": \"机电系统运行及 保养维修部\",\n" +
            "\t\t\"repairServiceTypeId\": \"8a8a806c6513e57c016513e7336e0003\",\n" +
            "\t\t\"repairServiceType\": \"综合布线\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c651d744701651ddccb110073\",\n" +
            "\t\t\"name\": \"安装供电线路（明线）\",\n" +
            "\t\t\"price\": 80,\n" +
            "\t\t\"unit\": \"次\",\n" +
            "\t\t\"displayPrice\": \"80.00次\",\n" +
            "\t\t\"content\": \"<p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><b><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">服务详情：<\\/span><\\/b><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\">标注价格仅为起步价，具体维修价格以维修师傅现场报价为准。<span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">标注价格仅为维修人工费，不含材料费，材料费另算。<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">&nbsp;<\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><b><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">服务介绍：<\\/span><\\/b><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">1.急速上门：严重影响居民生活的有专业技师24小时上门服务。<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">2.专业服务：我们每个维修技师均持证上岗。<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">3.安全无忧：我们所有维修技师均实名认证确保业主安全放心。<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">4.修后质保： 对维修项目提供7天质保（疏通类,开锁类除外）&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp;<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp;<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><b><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">&nbsp;服务说明：<\\/span><\\/b><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">1.服务时间：08：00--18：00（严重影响居民生活的24小时服务）<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">2.业主预约后维修师傅会主动和业主联系 ，确定具体服务相关信息。<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">3.维修费不包含配件，如需配件，可与维修师傅沟通帮其代买。<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p>\",\n" +
            "\t\t\"imageId\": \"8a8a806c651d744701651ddccb110072\",\n" +
            "\t\t\"webPath\": \"/file/1/8a8a806c651d744701651ddccaf20071.png\",\n" +
            "\t\t\"groupId\": \"8a8a806c649da1c201649dbcd8b30016\",\n" +
            "\t\t\"group\": \"机电系统运行及 保养维修部\",\n" +
            "\t\t\"repairServiceTypeId\": \"8a8a806c6513e57c016513e7336e0003\",\n" +
            "\t\t\"repairServiceType\": \"综合布线\"\n" +
            "\t}]\n" +
            "}";
    /**
     * Second-level repair types, in the same list wrapper and with the same fields as
     * FamilyRepairType. Every entry has parentId equal to the id of the first FamilyRepairType
     * entry and parentWuyeRepairServiceType equal to that entry's name. seq is 2 for all five,
     * against 1 for the top level, and description is an empty string throughout. The first
     * entry's id is the repairServiceTypeId that repairServiceItem points at, so re-keying or
     * renaming it means updating both constants.
     */
    public static final String childItem = "{\n" +
            "\t\"list\": [{\n" +
            "\t\t\"id\": \"8a8a806c6513e57c016513e7336e0003\",\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"parentId\": \"8a8a806c6513e57c016513e6ecae0002\",\n" +
            "\t\t\"parentWuyeRepairServiceType\": \"灯具电路\",\n" +
            "\t\t\"name\": \"综合布线\",\n" +
            "\t\t\"seq\": 2\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c6513e57c016513e775e90004\",\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"parentId\": \"8a8a806c6513e57c016513e6ecae0002\",\n" +
            "\t\t\"parentWuyeRepairServiceType\": \"灯具电路\",\n" +
            "\t\t\"name\": \"灯具维修\",\n" +
            "\t\t\"seq\": 2\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c6513e57c016513e79fa70005\",\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"parentId\": \"8a8a806c6513e57c016513e6ecae0002\",\n" +
            "\t\t\"parentWuyeRepairServiceType\": \"灯具电路\",\n" +
            "\t\t\"name\": \"电路检测\",\n" +
            "\t\t\"seq\": 2\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c6513e57c016513e7cfac0006\",\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"parentId\": \"8a8a806c6513e57c016513e6ecae0002\",\n" +
            "\t\t\"parentWuyeRepairServiceType\": \"灯具电路\",\n" +
            "\t\t\"name\": \"灯具安装\",\n" +
            "\t\t\"seq\": 2\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c6513e57c016513e821730007\",\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"parentId\": \"8a8a806c6513e57c016513e6ecae0002\",\n" +
            "\t\t\"parentWuyeRepairServiceType\": \"灯具电路\",\n" +
            "\t\t\"name\": \"开关插座\",\n" +
            "\t\t\"seq\": 2\n" +
            "\t}]\n" +
            "}";
    /**
     * Top-level repair types: eight entries, each with an empty parentId and
     * parentWuyeRepairServiceType and a seq of 1, which is how they differ from the rows in
     * childItem. Only the first entry has children in childItem; no other constant in this class
     * references the other seven ids. All entries share one seq value, so seq gives no order among
     * them, and the array order is the only order the data carries.
     */
    public static final String FamilyRepairType = "{\n" +
            "\t\"list\": [{\n" +
            "\t\t\"id\": \"8a8a806c6513e57c016513e6ecae0002\",\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"parentId\": \"\",\n" +
            "\t\t\"parentWuyeRepairServiceType\": \"\",\n" +
            "\t\t\"name\": \"灯具电路\",\n" +
            "\t\t\"seq\": 1\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c6513e57c016513e862a70008\",\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"parentId\": \"\",\n" +
            "\t\t\"parentWuyeRepairServiceType\": \"\",\n" +
            "\t\t\"name\": \"卫浴管路\",\n" +
            "\t\t\"seq\": 1\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c651d744701651da6afe30039\",\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"parentId\": \"\",\n" +
            "\t\t\"parentWuyeRepairServiceType\": \"\",\n" +
            "\t\t\"name\": \"门窗五金\",\n" +
            "\t\t\"seq\": 1\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c651d744701651daa7449003d\",\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"parentId\": \"\",\n" +
            "\t\t\"parentWuyeRepairServiceType\": \"\",\n" +
            "\t\t\"name\": \"空调通风\",\n" +
            "\t\t\"seq\": 1\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c651d744701651dab959e0041\",\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"parentId\": \"\",\n" +
            "\t\t\"parentWuyeRepairServiceType\": \"\",\n" +
            "\t\t\"name\": \"装饰装修\",\n" +
            "\t\t\"seq\": 1\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c651d744701651dad48970047\",\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"parentId\": \"\",\n" +
            "\t\t\"parentWuyeRepairServiceType\": \"\",\n" +
            "\t\t\"name\": \"家居杂修\",\n" +
            "\t\t\"seq\": 1\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c651d744701651dae4c10004b\",\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"parentId\": \"\",\n" +
            "\t\t\"parentWuyeRepairServiceType\": \"\",\n" +
            "\t\t\"name\": \"更新改造\",\n" +
            "\t\t\"seq\": 1\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c65d0dc8c0165d0e1efa00001\",\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"parentId\": \"\",\n" +
            "\t\t\"parentWuyeRepairServiceType\": \"\",\n" +
            "\t\t\"name\": \"厨卫电器\",\n" +
            "\t\t\"seq\": 1\n" +
            "\t}]\n" +
            "}";
    /**
     * Detail of one service item, returned as a bare object rather than in a list. It stores the
     * image location in imagePath, where repairServiceItem uses webPath. It also has no
     * displayPrice, group or type fields, so code that reads both shapes must not assume the same
     * keys. price is 30 with unit 次. content uses the same MsoNormal paragraph layout and the same
     * \\\" and <\\/ escaping as the second repairServiceItem entry. Its id matches neither entry
     * in repairServiceItem.
     */
    public static final String repairItemDetail = "{\n" +
            "\t\"id\": \"8a8a806c651e0dc501651e1c98de0012\",\n" +
            "\t\"name\": \"热水器检查、维修\",\n" +
            "\t\"price\": 30,\n" +
            "\t\"unit\": \"次\",\n" +
            "\t\"content\": \"<p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><b><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">服务详情：<\\/span><\\/b><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\">标注价格仅为起步价，具体维修价格以维修师傅现场报价为准。标注价格仅为维修人工费，不含材料费，材料费另算。<\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">&nbsp;<\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><b><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">服务介绍：<\\/span><\\/b><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">1.急速上门：严重影响居民生活的有专业技师24小时上门服务。<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">2.专业服务：我们每个维修技师均持证上岗。<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">3.安全无忧：我们所有维修技师均实名认证确保业主安全放心。<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">4.修后质保： 对维修项目提供7天质保（疏通类,开锁类除外）&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp;<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp;<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><b><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">&nbsp;服务说明：<\\/span><\\/b><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">1.服务时间：08：00--18：00（严重影响居民生活的24小时服务）<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">2.业主预约后维修师傅会主动和业主联系 ，确定具体服务相关信息。<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p><p class=\\\"MsoNormal\\\" style=\\\"margin-left: 0pt; text-indent: 0pt;\\\"><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\">3.维修费不包含配件，如需配件，可与维修师傅沟通帮其代买。<\\/span><span style=\\\"font-family: Helvetica; letter-spacing: 0pt; font-size: 9.5pt;\\\"><o:p><\\/o:p><\\/span><\\/p>\",\n" +
            "\t\"imagePath\": \"/file/1/8a8a806c651e0dc501651e1c98ce0010.png\"\n" +
            "}";
    /**
     * Paged list of orders where amount equals the number of results: 3 here, just as personal has
     * 10 for its 10 results. These records carry only address, description, status, requestTime
     * and attachments, with no service-item or price fields. The one attachment has webPath and
     * owebPath set to the same path, and its fileType jpg matches the extension; the other two
     * records have empty attachment arrays. Status pairs keep the mapping used elsewhere: 205001
     * appears twice and 205007 once, each with its usual statusName.
     */
    public static final String publicRepair = "{\n" +
            "\t\"amount\": 3,\n" +
            "\t\"results\": [{\n" +
            "\t\t\"id\": \"8a8a806c67df38180167f4a8b1c40b87\",\n" +
            "\t\t\"address\": \"23995\",\n" +
            "\t\t\"description\": \"户口龙年\",\n" +
            "\t\t\"statusId\": 205001,\n" +
            "\t\t\"statusName\": \"待受理\",\n" +
            "\t\t\"requestTime\": \"2018-12-28 19:52\",\n" +
            "\t\t\"attachments\": [{\n" +
            "\t\t\t\"id\": \"8a8a806c67df38180167f4a8b2bd0b89\",\n" +
            "\t\t\t\"webPath\": \"/file/8/8a8a806c67df38180167f4a8b1d30b88.jpg\",\n" +
            "\t\t\t\"owebPath\": \"/file/8/8a8a806c67df38180167f4a8b1d30b88.jpg\",\n" +
            "\t\t\t\"fileType\": \"jpg\"\n" +
            "\t\t}]\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c67df38180167f4a7eb0c0b81\",\n" +
            "\t\t\"address\": \"1123\",\n" +
            "\t\t\"description\": \"2265742\",\n" +
            "\t\t\"statusId\": 205001,\n" +
            "\t\t\"statusName\": \"待受理\",\n" +
            "\t\t\"requestTime\": \"2018-12-28 19:51\",\n" +
            "\t\t\"attachments\": []\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c675dea7601675f0082ee023b\",\n" +
            "\t\t\"address\": \"123\",\n" +
            "\t\t\"description\": \"1\",\n" +
            "\t\t\"statusId\": 205007,\n" +
            "\t\t\"statusName\": \"已评价\",\n" +
            "\t\t\"requestTime\": \"2018-11-29 18:25\",\n" +
            "\t\t\"attachments\": []\n" +
            "\t}]\n" +
            "}";
    /**
     * Ten orders in the same amount/results wrapper as publicRepair, each adding a service-item
     * name, price and image plus originalPrice. In every record originalPrice equals
     * repairServiceItemPrice (80, 20, 50 or 150). Records for the item named like the second
     * repairServiceItem entry reuse that entry's webPath as repairServiceItemImage. acturalPrice
     * is an empty string in nine records and the number 2 in the record with statusId 205005, so a
     * reader must accept both forms. quality is 1 and address is identical in all ten. Statuses
     * are 205001 once, 205005 once, 205007 once and 205008 seven times.
     */
    public static final String personal="{\n" +
            "\t\"amount\": 10,\n" +
            "\t\"results\": [{\n" +
            "\t\t\"id\": \"8a8a806c67cad8430167deb8e5760bf2\",\n" +
            "\t\t\"address\": \"A1-999\",\n" +
            "\t\t\"repairServiceItemName\": \"安装供电线路（明线）\",\n" +
            "\t\t\"repairServiceItemPrice\": 80,\n" +
            "\t\t\"repairServiceItemImage\": \"/file/1/8a8a806c651d744701651ddccaf20071.png\",\n" +
            "\t\t\"quality\": 1,\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"statusId\": 205001,\n" +
            "\t\t\"statusName\": \"待受理\",\n" +
            "\t\t\"originalPrice\": 80,\n" +
            "\t\t\"acturalPrice\": \"\",\n" +
            "\t\t\"appointmentTime\": \"2018-12-25 20:03\",\n" +
            "\t\t\"requestTime\": \"2018-12-24 13:38\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c677d35e7016795b64a270054\",\n" +
            "\t\t\"address\": \"A1-999\",\n" +
            "\t\t\"repairServiceItemName\": \"空调效果检测\",\n" +
            "\t\t\"repairServiceItemPrice\": 80,\n" +
            "\t\t\"repairServiceItemImage\": \"/file/1/8a8a806c651e0dc501651e1059910001.png\",\n" +
            "\t\t\"quality\": 1,\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"statusId\": 205008,\n" +
            "\t\t\"statusName\": \"已取消\",\n" +
            "\t\t\"originalPrice\": 80,\n" +
            "\t\t\"acturalPrice\": \"\",\n" +
            "\t\t\"appointmentTime\": \"2018-12-11 09:23\",\n" +
            "\t\t\"requestTime\": \"2018-12-10 09:23\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c677d35e701679225b4a40034\",\n" +
            "\t\t\"address\": \"A1-999\",\n" +
            "\t\t\"repairServiceItemName\": \"室内开关面板、插座面板维修及更换\",\n" +
            "\t\t\"repairServiceItemPrice\": 20,\n" +
            "\t\t\"repairServiceItemImage\": \"/file/5/8a8a806c64fa514b0164fb2002a70a46.png\",\n" +
            "\t\t\"quality\": 1,\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"statusId\": 205008,\n" +
            "\t\t\"statusName\": \"已取消\",\n" +
            "\t\t\"originalPrice\": 20,\n" +
            "\t\t\"acturalPrice\": \"\",\n" +
            "\t\t\"appointmentTime\": \"2018-12-10 16:47\",\n" +
            "\t\t\"requestTime\": \"2018-12-09 16:46\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c677d35e70167922549a2002d\",\n" +
            "\t\t\"address\": \"A1-999\",\n" +
            "\t\t\"repairServiceItemName\": \"电话线路问题检修\",\n" +
            "\t\t\"repairServiceItemPrice\": 50,\n" +
            "\t\t\"repairServiceItemImage\": \"/file/5/8a8a806c661fa9e4016620595e1805d9.png\",\n" +
            "\t\t\"quality\": 1,\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"statusId\": 205008,\n" +
            "\t\t\"statusName\": \"已取消\",\n" +
            "\t\t\"originalPrice\": 50,\n" +
            "\t\t\"acturalPrice\": \"\",\n" +
            "\t\t\"appointmentTime\": \"2018-12-10 16:46\",\n" +
            "\t\t\"requestTime\": \"2018-12-09 16:46\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c677d35e7016792250ba90026\",\n" +
            "\t\t\"address\": \"A1-999\",\n" +
            "\t\t\"repairServiceItemName\": \"室内照明线路故障检修\",\n" +
            "\t\t\"repairServiceItemPrice\": 150,\n" +
            "\t\t\"repairServiceItemImage\": \"/file/5/8a8a806c661fa9e40166205a474e05db.png\",\n" +
            "\t\t\"quality\": 1,\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"statusId\": 205008,\n" +
            "\t\t\"statusName\": \"已取消\",\n" +
            "\t\t\"originalPrice\": 150,\n" +
            "\t\t\"acturalPrice\": \"\",\n" +
            "\t\t\"appointmentTime\": \"2018-12-10 16:46\",\n" +
            "\t\t\"requestTime\": \"2018-12-09 16:46\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c677d35e701679224c862001f\",\n" +
            "\t\t\"address\": \"A1-999\",\n" +
            "\t\t\"repairServiceItemName\": \"室内照明线路故障检修\",\n" +
            "\t\t\"repairServiceItemPrice\": 150,\n" +
            "\t\t\"repairServiceItemImage\": \"/file/5/8a8a806c661fa9e40166205a474e05db.png\",\n" +
            "\t\t\"quality\": 1,\n" +
            "\t\t\"description\": \"\",\n" +
            "\t\t\"statusId\": 205008,\n" +
            "\t\t\"statusName\": \"已取消\",\n" +
            "\t\t\"originalPrice\": 150,\n" +
            "\t\t\"acturalPrice\": \"\",\n" +
            "\t\t\"appointmentTime\": \"2018-12-10 16:45\",\n" +
            "\t\t\"requestTime\": \"2018-12-09 16:45\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c675dea7601675ef8528d021e\",\n" +
            "\t\t\"address\": \"A1-999\",\n" +
            "\t\t\"repairServiceItemName\": \"安装供电线路（明线）\",\n" +
            "\t\t\"repairServiceItemPrice\": 80,\n" +
            "\t\t\"repairServiceItemImage\": \"/file/1/8a8a806c651d744701651ddccaf20071.png\",\n" +
            "\t\t\"quality\": 1,\n" +
            "\t\t\"description\": \"12\",\n" +
            "\t\t\"statusId\": 205007,\n" +
            "\t\t\"statusName\": \"已评价\",\n" +
            "\t\t\"originalPrice\": 80,\n" +
            "\t\t\"acturalPrice\": \"\",\n" +
            "\t\t\"appointmentTime\": \"2018-11-30 18:17\",\n" +
            "\t\t\"requestTime\": \"2018-11-29 18:16\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c675dea7601675ef7d9c60216\",\n" +
            "\t\t\"address\": \"A1-999\",\n" +
            "\t\t\"repairServiceItemName\": \"安装供电线路（明线）\",\n" +
            "\t\t\"repairServiceItemPrice\": 80,\n" +
            "\t\t\"repairServiceItemImage\": \"/file/1/8a8a806c651d744701651ddccaf20071.png\",\n" +
            "\t\t\"quality\": 1,\n" +
            "\t\t\"description\": \"123\",\n" +
            "\t\t\"statusId\": 205008,\n" +
            "\t\t\"statusName\": \"已取消\",\n" +
            "\t\t\"originalPrice\": 80,\n" +
            "\t\t\"acturalPrice\": \"\",\n" +
            "\t\t\"appointmentTime\": \"2018-11-30 18:16\",\n" +
            "\t\t\"requestTime\": \"2018-11-29 18:16\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c675dea7601675ef2ac9001f1\",\n" +
            "\t\t\"address\": \"A1-999\",\n" +
            "\t\t\"repairServiceItemName\": \"安装供电线路（明线）\",\n" +
            "\t\t\"repairServiceItemPrice\": 80,\n" +
            "\t\t\"repairServiceItemImage\": \"/file/1/8a8a806c651d744701651ddccaf20071.png\",\n" +
            "\t\t\"quality\": 1,\n" +
            "\t\t\"description\": \"123\",\n" +
            "\t\t\"statusId\": 205005,\n" +
            "\t\t\"statusName\": \"待支付\",\n" +
            "\t\t\"originalPrice\": 80,\n" +
            "\t\t\"acturalPrice\": 2,\n" +
            "\t\t\"appointmentTime\": \"2018-11-30 18:10\",\n" +
            "\t\t\"requestTime\": \"2018-11-29 18:10\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"8a8a806c675dea7601675ef0823701ea\",\n" +
            "\t\t\"address\": \"A1-999\",\n" +
            "\t\t\"repairServiceItemName\": \"安装供电线路（明线）\",\n" +
            "\t\t\"repairServiceItemPrice\": 80,\n" +
            "\t\t\"repairServiceItemImage\": \"/file/1/8a8a806c651d744701651ddccaf20071.png\",\n" +
            "\t\t\"quality\": 1,\n" +
            "\t\t\"description\": \"123\",\n" +
            "\t\t\"statusId\": 205008,\n" +
            "\t\t\"statusName\": \"已取消\",\n" +
            "\t\t\"originalPrice\": 80,\n" +
            "\t\t\"acturalPrice\": \"\",\n" +
            "\t\t\"appointmentTime\": \"2018-11-30 18:08\",\n" +
            "\t\t\"requestTime\": \"2018-11-29 18:07\"\n" +
            "\t}]\n" +
            "}";
}
