/*
 * Holds a fixed JSON string shaped like a paged table response, with draw and record counts around
 * a data array that holds one disease-history record.
 */
package com.dornezo.ylthealthdata.data

// Sample disease-history response used as local data
object JsonData {

    /**
     * Every field inside the record is a string, including the dates, while the three counts
     * outside it are numbers that match the single record.
     */
    val diseaseHistory = "{\n" +
            "\t\"draw\": 1,\n" +
            "\t\"recordsTotal\": 1,\n" +
            "\t\"recordsFiltered\": 1,\n" +
            "\t\"data\": [{\n" +
            "\t\t\"id\": \"2c90f6c1715edee401716150d3100020\",\n" +
            "\t\t\"oldManId\": \"8abc817a6fa70f4a016fb2167bde139f\",\n" +
            "\t\t\"oldManName\": \"张丽华\",\n" +
            "\t\t\"sureHospital\": \"南京医院\",\n" +
            "\t\t\"anamnesisName\": \"高血压\",\n" +
            "\t\t\"sureTime\": \"2020-04-05\",\n" +
            "\t\t\"createTime\": \"2020-04-10\",\n" +
            "\t\t\"creator\": \"管理员\",\n" +
            "\t\t\"updateTime\": \"\",\n" +
            "\t\t\"updater\": \"\"\n" +
            "\t}]\n" +
            "}"

}
