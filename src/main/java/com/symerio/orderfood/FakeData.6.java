package com.symerio.orderfood;

// Sample food catalogue data in JSON form.
public class FakeData {
    /**
     * The whole constant is built only from string literals joined with +, so it is a compile-time
     * constant. Other classes that read FakeData.foodList get a copy of the text built into them,
     * and they must be recompiled to see any change made here.
     */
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
}
