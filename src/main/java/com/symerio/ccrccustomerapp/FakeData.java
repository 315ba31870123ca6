/*
 * Holds fixed JSON array strings in public static fields: a medication list, a doctor list and, in
 * the nested HealthKeeper class, a list of care suggestions. Within each array every object has
 * the same keys, so code that parses one element can expect the same fields on the others. The
 * fields are not final, so any code can reassign them at runtime.
 */
package com.symerio.ccrccustomerapp;

public class FakeData {
    /**
     * Two objects, each with the string keys medicineName, usage, number, info, times and useTime.
     * The \n and \t escapes only lay out the text and are whitespace to a JSON parser.
     */
    public static String MedicineManageStr = "[{\n" +
                       "\t\"medicineName\": \"美托洛尔\",\n" +
                       "\t\"usage\": \"口服\",\n" +
                       "\t\"number\": \"2片/日\",\n" +
                       "\t\"info\": \"选择性受体阻滞剂，降低心肌收缩力，降低心肌耗氧量，常用于高血压和冠心病的使用。\",\n" +
                       "\t\"times\": \"1次/日\",\n" +
                       "\t\"useTime\": \"早晨6-10点\"\n" +
                       "}, {\n" +
                       "\t\"medicineName\": \"二甲双胍\",\n" +
                       "\t\"usage\": \"口服\",\n" +
                       "\t\"number\": \"2-3片/日\",\n" +
                       "\t\"info\": \"不影响胰岛素分泌，主要通过促进外周组织摄取葡萄糖、抑制葡萄糖异生、降低肝糖原输出、延迟葡萄糖在肠道吸收\",\n" +
                       "\t\"times\": \"2-3次/日\",\n" +
                       "\t\"useTime\": \"餐中或餐后\"\n" +
                       "}]";

    /**
     * Five objects with the keys doctorName, department and goodAt. Commas separate the entries
     * and none follows the last one, which a strict JSON parser requires.
     */
    public static String doctorList = "[{\n" +
            "\t\t\"doctorName\": \"张三\",\n" +
            "\t\t\"department\": \"血液科\",\n" +
            "\t\t\"goodAt\": \"急、慢性白血病、多发性骨髓瘤、骨髓增生异常综合征、出凝血疾病等\"\n" +
            "\t},\n" +
            "\t{\n" +
            "\t\t\"doctorName\": \"李四\",\n" +
            "\t\t\"department\": \"急诊科\",\n" +
            "\t\t\"goodAt\": \"各种内科常见病、多发病及危重症抢救等\"\n" +
            "\t},\n" +
            "\t{\n" +
            "\t\t\"doctorName\": \"王五\",\n" +
            "\t\t\"department\": \"骨科\",\n" +
            "\t\t\"goodAt\": \"四肢骨关节创伤的手术治疗、关节镜下微创疗法、骨折闭合复位内固定术、颈胸腰椎\"\n" +
            "\t},\n" +
            "\t{\n" +
            "\t\t\"doctorName\": \"赵六\",\n" +
            "\t\t\"department\": \"心胸血管科\",\n" +
            "\t\t\"goodAt\": \"先天性心脏病、冠心病、心脏肿瘤、肺、食管、纵膈肿瘤的外科治疗等\"\n" +
            "\t},\n" +
            "\t{\n" +
            "\t\t\"doctorName\": \"孙七\",\n" +
            "\t\t\"department\": \"肾病内科\",\n" +
            "\t\t\"goodAt\": \"中西医结合治疗慢性肾炎、肾病综合征、IgA肾病、糖尿病肾病、高血压肾病、痛风、慢性肾功能不全等\"\n" +
            "\t}\n" +
            "]";

    /**
     * Keeps the care-suggestion data under its own static nested class, reached as
     * FakeData.HealthKeeper.keepList.
     */
    public static class HealthKeeper {
        /**
         * Three objects with the keys name, info and type. The info texts contain full-width
         * quotation marks, which need no JSON escaping, unlike ASCII double quotes.
         */
        public static String keepList = "[{\n" +
                "\t\"name\": \"营养师\",\n" +
                "\t\"info\": \"建议：低盐、低脂、高蛋白饮食；多吃新鲜水果蔬菜，补充无量元素；睡前一杯温牛奶，补钙且助眠；冬三月，宜补肾养藏，可多吃羊肉萝卜汤。\",\n" +
                "\t\"type\": \"饮食健康\"\n" +
                "},{\n" +
                "\t\"name\": \"康复师\",\n" +
                "\t\"info\": \"建议：晨起可做“十巧手”等养生操，上午在健康小屋做一些力量训练，下午通过一些小游戏来训练平衡能力、手眼协调能力等。\",\n" +
                "\t\"type\": \"生活护理\"\n" +
                "},{\n" +
                "\t\"name\": \"护士\",\n" +
                "\t\"info\": \"建议：冬三月早起晚睡，保证睡眠质量；按时按量服药，切勿随意增减药量；慢病宣教；良肢位摆放。\",\n" +
                "\t\"type\": \"日常护理\"\n" +
                "}]";
    }
}
