/*
 * Supplies a fixed catalogue of fifteen service entries built entirely from in-code literals, with
 * no network or storage access. getHomemakingData assembles the HomemakingData list and fetches
 * each entry's id and image from lookups keyed by the same number, 1 to 15. The detail lookups for
 * content, scope, tools and reminders accept that same numbering. The id, image and massagist-id
 * lookups first ask isTestingEnvironment which of two constant tables to use, so they all switch
 * together. An index outside 1..15 gives an empty string or an empty list rather than an error.
 */
package com.privevik.client.utils

import com.privevik.client.ui.appointment.entity.HomemakingData

/**
 * Holds no state: every function rebuilds its result from literals on each call. A caller can
 * therefore change a returned list without affecting what later calls return.
 */
object DataManager {
    /**
     * Builds a new list on each call. Prices, order counts and service times are all stored as
     * numeric text, so any caller that calculates with them must parse them first. Ids and images
     * are resolved at call time, so the entries follow whichever environment isTestingEnvironment
     * reports.
     */
    fun getHomemakingData(): MutableList<HomemakingData> {
        // Entries run in index order 1..15, and each entry's index is written as text.
        // For example, the seventh entry has index "7" and takes its id and image from index 7.
        // Keep the three values in step when adding or reordering entries.
        return mutableListOf(
            HomemakingData(
                id = getHomemakingId(1),
                index = "1",
                image_url = getHomemakingImage(1),
                service_name = "常规保洁",
                service_price = "360",
                order_count = "200",
                service_time = "150",
                desc = "保洁师自带工具上门"
            ),
            HomemakingData(
                id = getHomemakingId(2),
                index = "2",
                image_url = getHomemakingImage(2),
                service_name = "低层擦玻璃",
                service_price = "320",
                order_count = "150",
                service_time = "89",
                desc = "保洁师自带工具上门"
            ),
            HomemakingData(
                id = getHomemakingId(3),
                index = "3",
                image_url = getHomemakingImage(3),
                service_name = "全屋保洁",
                service_price = "500",
                order_count = "300",
                service_time = "150",
                desc = "保洁师自带工具上门"
            ),
            HomemakingData(
                id = getHomemakingId(4),
                index = "4",
                image_url = getHomemakingImage(4),
                service_name = "常规消毒杀菌",
                service_price = "300",
                order_count = "150",
                service_time = "120",
                desc = "保洁师自带工具上门"
            ),
            HomemakingData(
                id = getHomemakingId(5),
                index = "5",
                image_url = getHomemakingImage(5),
                service_name = "全面消毒杀菌",
                service_price = "450",
                order_count = "240",
                service_time = "125",
                desc = "保洁师自带工具上门"
            ),
            HomemakingData(
                id = getHomemakingId(6),
                index = "6",
                image_url = getHomemakingImage(6),
                service_name = "衣物洗护",
                service_price = "350",
                order_count = "120",
                service_time = "120",
                desc = "自带用品上门"
            ),
            HomemakingData(
                id = getHomemakingId(7),
                index = "7",
                image_url = getHomemakingImage(7),
                service_name = "代做午餐",
                service_price = "300",
                order_count = "60",
                service_time = "68",
                desc = "请自备食材，备注口味"
            ),
            HomemakingData(
                id = getHomemakingId(8),
                index = "8",
                image_url = getHomemakingImage(8),
                service_name = "代做晚餐",
                service_price = "350",
                order_count = "60",
                service_time = "108",
                desc = "请自备食材，备注口味"
            ),
            HomemakingData(
                id = getHomemakingId(9),
                index = "9",
                image_url = getHomemakingImage(9),
                service_name = "除螨虫",
                service_price = "400",
                order_count = "160",
                service_time = "120",
                desc = "保洁师自带工具上门"
            ),
            HomemakingData(
                id = getHomemakingId(10),
                index = "10",
                image_url = getHomemakingImage(10),
                service_name = "除蟑螂",
                service_price = "300",
                order_count = "150",
                service_time = "200",
                desc = "保洁师自带工具上门"
            ),
            HomemakingData(
                id = getHomemakingId(11),
                index = "11",
                image_url = getHomemakingImage(11),
                service_name = "收纳整理",
                service_price = "350",
                order_count = "150",
                service_time = "120",
                desc = "整理师自带工具上门"
            ),
            HomemakingData(
                id = getHomemakingId(12),
                index = "12",
                image_url = getHomemakingImage(12),
                service_name = "空调维修",
                service_price = "300",
                order_count = "120",
                service_time = "120",
                desc = "修理师傅自带工具上门"
            ),
            HomemakingData(
                id = getHomemakingId(13),
                index = "13",
                image_url = getHomemakingImage(13),
                service_name = "电路维修",
                service_price = "300",
                order_count = "90",
                service_time = "22",
                desc = "修理师傅自带工具上门"
            ),
            HomemakingData(
                id = getHomemakingId(14),
                index = "14",
                image_url = getHomemakingImage(14),
                service_name = "电脑维修",
                service_price = "350",
                order_count = "90",
                service_time = "212",
                desc = "修理师傅自带工具上门"
            ),
            HomemakingData(
                id = getHomemakingId(15),
                index = "15",
                image_url =getHomemakingImage(15),
                service_name = "管道维修",
                service_price = "360",
                order_count = "90",
                service_time = "120",
                desc = "修理师傅自带工具上门"
            )
        )
    }

    /**
     * Chooses the table set by checking whether a fixed base address contains the test marker
     * text. The address is a literal that does not contain that marker, so the result is false and
     * every environment-dependent lookup takes its production branch.
     */
    private fun isTestingEnvironment(): Boolean {
        return "https://dw8.homecare.example/".contains("dwtest")
    }

    /**
     * Public, so a caller can get one entry's id without building the whole list. Both tables map
     * 1..15 to consecutive values: index n gives 605+n under testing and 6062+n otherwise. For
     * example, index 7 gives "612" in testing or "6069" in production.
     */
    fun getHomemakingId(index: Int): String {
        val isTesting = isTestingEnvironment()
        return if (isTesting) {
            // Testing ids. Any index outside 1..15, including 0 or a negative number, falls to the
            // empty string, so an unknown entry gets a blank id instead of an exception.
            when (index) {
                1 -> "606"
                2 -> "607"
                3 -> "608"
                4 -> "609"
                5 -> "610"
                6 -> "611"
                7 -> "612"
                8 -> "613"
                9 -> "614"
                10 -> "615"
                11 -> "616"
                12 -> "617"
                13 -> "618"
                14 -> "619"
                15 -> "620"
                else -> ""
            }
        } else {
            // Production ids. When an entry is added, give it a value in this table and in the
            // testing table above, because getHomemakingData reads whichever table
            // isTestingEnvironment selects.
            when (index) {
                1 -> "6063"
                2 -> "6064"
                3 -> "6065"
                4 -> "6066"
                5 -> "6067"
                6 -> "6068"
                7 -> "6069"
                8 -> "6070"
                9 -> "6071"
                10 -> "6072"
                11 -> "6073"
                12 -> "6074"
                13 -> "6075"
                14 -> "6076"
                15 -> "6077"
                else -> ""
            }
        }
    }

    /**
     * Resolves an entry's picture address in the same way as getHomemakingId, with the testing and
     * production tables pointing at different hosts. The file names follow no pattern, so each
     * index must be listed explicitly. An index outside 1..15 gives an empty string, and
     * getHomemakingData would store that as the entry's image_url.
     */
    private fun getHomemakingImage(index: Int): String {
        val isTesting = isTestingEnvironment()
        return if (isTesting) {
            when (index) {
                1 -> "https://p9.homecare.example/upload/goods/20250218/3d16440119770bd019db43f58702c1fc.jpg"
                2 -> "https://p9.homecare.example/upload/goods/20250218/99bad7d900906a56fcd4193dc3be1407.jpg"
                3 -> "https://p9.homecare.example/upload/goods/20250218/48270119499dd0512dbcef87d2fb976a.jpg"
                4 -> "https://p9.homecare.example/upload/goods/20250218/3e032db0a1fae554480a6d85c7a27a57.jpg"
                5 -> "https://p9.homecare.example/upload/goods/20250218/9558102bde2afb634e721fe3b8f52170.jpg"
                6 -> "https://p9.homecare.example/upload/goods/20250218/f50f0abbcd61be493667dc5ab7b6e887.jpg"
                7 -> "https://p9.homecare.example/upload/goods/20250218/35694f050f07dd8538137f6857a8bdb7.jpg"
                8 -> "https://p9.homecare.example/upload/goods/20250218/2fa826af6b7d56ffb14d25548fc2234a.jpg"
                9 -> "https://p9.homecare.example/upload/goods/20250218/48752f10b51d6181eba33588a90ebdc6.jpg"
                10 -> "https://p9.homecare.example/upload/goods/20250218/f79d98a805f753dd1db1ed3ed67f1b96.jpg"
                11 -> "https://p9.homecare.example/upload/goods/20250218/3737440918120061f4ed5ac8cbd1b1eb.jpg"
                12 -> "https://p9.homecare.example/upload/goods/20250218/e150df8441dcc81cea9cc65a24162be1.jpg"
                13 -> "https://p9.homecare.example/upload/goods/20250218/b5f4f1571ed938dba0dfa3fac3297aa4.jpg"
                14 -> "https://p9.homecare.example/upload/goods/20250218/38dc8d9e9892d4f98e1168836cacde71.jpg"
                15 -> "https://p9.homecare.example/upload/goods/20250218/df5d5f1300599cfc81c5094d8fc16d89.jpg"
                else -> ""
            }
        } else {
            // Production images. A new entry needs an address in this table and in the testing
            // table; otherwise it gets an empty image address in whichever environment lacks it.
            when (index) {
                1 -> "https://www.homecare.example/upload/goods/20250218/1e0bca563d4ff4d5d50a9b2c896c28db.jpg"
                2 -> "https://www.homecare.example/upload/goods/20250218/aab00a2cbf8d4eff19ca1c183537730a.jpg"
                3 -> "https://www.homecare.example/upload/goods/20250218/8775081aa01d7aad89f2f69c4965d7fa.jpg"
                4 -> "https://www.homecare.example/upload/goods/20250218/e7e0cd1ae94f95f48d10028a69f6600f.jpg"
                5 -> "https://www.homecare.example/upload/goods/20250218/d8fd1681617376067af47833d4d2e945.jpg"
                6 -> "https://www.homecare.example/upload/goods/20250218/e6e31a65d83f5b1cfa11a5ba8caaa3f7.jpg"
                7 -> "https://www.homecare.example/upload/goods/20250218/b9ed7312777419a1996e618c4df0abeb.jpg"
                8 -> "https://www.homecare.example/upload/goods/20250218/cb73cd6b309edeade307359d6a59caaf.jpg"
                9 -> "https://www.homecare.example/upload/goods/20250218/06d80f2789160caaeb399a6f7d2dddde.jpg"
                10 -> "https://www.homecare.example/upload/goods/20250218/2a673cb158c089a0566147e051e06573.jpg"
                11 -> "https://www.homecare.example/upload/goods/20250218/611c442793909007e2b2fa26212453cf.jpg"
                12 -> "https://www.homecare.example/upload/goods/20250218/9998344a7b0089b13ef639e4011649ab.jpg"
                13 -> "https://www.homecare.example/upload/goods/20250218/96ebf0868362abd01185c7128efc7b72.jpg"
                14 -> "https://www.homecare.example/upload/goods/20250218/16a993ddb76053e9c3eb6881d9013e88.jpg"
                15 -> "https://www.homecare.example/upload/goods/20250218/21ab8a07bb5e0ee278914b6d83b7206a.jpg"
                else -> ""
            }
        }
    }

    /**
     * Returns one shared id that does not depend on any entry index. It uses the same environment
     * switch as the per-entry ids, so the two stay in step.
     */
    fun getHomemakingMassagistId(): String {
        val isTesting = isTestingEnvironment()
        // With the switch reporting false, this returns the production value.
        return if (isTesting) "525" else "58252"
    }

    /**
     * Returns the descriptive content text for an entry, using the same 1..15 numbering as
     * getHomemakingData. Unlike the ids and images, this text does not change with the
     * environment, and an unknown index gives an empty string.
     */
    fun getServicesContentData(index: Int): String {
        return when (index) {
            1 -> "床面整理、台面物品整理、家具表面擦拭、室内门窗除尘(窗台及把手)、洗碗/厨具清洁、水池清洁、浴缸/淋浴房清洁、马桶清洁、镜子清洁、阳台/楼梯扶手擦拭、全屋地面清洁、垃圾袋更换、垃圾打包带走"
            2 -> "室内外玻璃双面清洁，含窗户边框、窗户滑道槽内清洁以及纱窗(可拆卸)简单清洗。总玻璃面积不超过16平米。"
            3 -> "床面整理、台面物品整理、家具表面擦拭、室内门窗除尘(窗台及把手)、洗碗/厨具清洁、油烟机/灶台/厨电表面擦拭、五金件清洁、水池清洁、浴缸/淋浴房清洁、马桶清洁、镜子清洁、开关面板擦拭、阳台/楼梯扶手擦拭、全屋地面清洁、垃圾袋更换、垃圾打包带走"
            4 -> "高压气泵将消毒液经声波雾化后，喷至所消毒的空间及物体表面，其消毒颗粒仅为0.55mm，在空气中悬浮2个小时后可将细菌全部杀死。"
            5 -> "高压气泵将消毒液经声波雾化后，喷至所消毒的空间及物体表面，其消毒颗粒仅为0.55mm，在空气中悬浮2个小时后可将细菌全部杀死。医用酒精清洗 室内各个角落，沙发，门窗，灶台等"
            6 -> "清洗纺织品的灰尘，油脂类 污痕，油笔污渍，茶渍，锈迹"
            // Indexes 7 and 8 share one branch, so both meal entries show identical text. Giving
            // either its own wording means splitting this branch into two.
            7, 8 -> "按照用户的喜好，口味代做午餐，食材，厨具由用户提供。用户提前说明忌口，饮食习惯，用餐总人数"
            9 -> "通过高温。专用设备灭杀螨虫"
            10 -> "全屋诊断，精准定位除蟑螂，网格化胶饵布控，药剂喷杀蟑螂。药剂无毒无味"
            11 -> "确定收纳整理方案，按照物品类型划分存储区域，正确叠放，分类存放，物品井然有序"
            12 -> "空调检测，查找原因，维修故障，更坏已损坏的配件"
            13 -> "检测室内线路，排除故障，确认故障点，告知故障点，和用户确认是否更换配件，以及更换配件"
            14 -> "电脑检测，查找原因，维修故障，数据恢复，系统重装"
            15 -> "暗管。水管，下水管道，马桶漏水，堵塞问题的检测，维修，原位安装新配件，地漏更换维修，水龙头更换维修"
            else -> ""
        }
    }

    /**
     * Returns the scope text per entry, also independent of the environment. Indexes 1 and 3
     * repeat an identical literal in separate branches, so editing one of them leaves the other
     * unchanged.
     */
    fun getScopeOfServicesData(index: Int): String {
        return when (index) {
            1 -> "客厅/餐厅、卧室、厨房、卫生间、书房/储物间、阳台"
            2 -> "住宅的室内窗户，落地窗（高度不超过3米），多层玻璃只清洗外层"
            3 -> "客厅/餐厅、卧室、厨房、卫生间、书房/储物间、阳台"
            // Indexes 4 and 5 share one branch, so both disinfection entries always show the same
            // scope.
            4, 5 -> "客厅，卧室，餐厅，洗手间"
            6 -> "棉纺，聚酯混纺类外套，针织类， 外套.鞋子，床单，窗帘，枕巾，总量不超过10件"
            // Indexes 7 and 8 likewise share one scope string.
            7, 8 -> "包含炒菜，煲汤，米饭或者面食"
            9 -> "清除床垫，床被，枕芯，靠垫，窗帘，绒毛玩具，布艺沙发等区域的螨虫"
            10 -> "厨房，客厅，卧室，阳台等室内空间，也可对网吧，酒店客房，咖啡馆，食堂等场所进行除虫灭杀蟑螂"
            11 -> "客厅，卧室，厨房，卫生间，书房，储物间，衣柜"
            12 -> "立式空调，柜式空调"
            13 -> "跳闸，漏电，短路，检测灯具，插座，开关包含单开，双开，三开开关，三孔，五孔，拆旧原位装新"
            14 -> "笔记本/台式机无法启动，蓝屏，进水，黑屏，死机，卡顿，自动关机，电脑病毒等问题，提供硬件升级方案"
            15 -> "下水管道堵塞，马桶堵塞，管道有异味；暗管漏水， 水管漏水，更换水龙头"
            else -> ""
        }
    }

    /**
     * The return type is a read-only List, but each branch builds a fresh MutableList, so every
     * call returns a new instance. An unknown index returns an empty list, not null.
     */
    fun getServiceToolData(index: Int): List<String> {
        return when (index) {
            // Entry 1's tools match entry 3's word for word, but they sit in separate branches, so
            // a change to one must be copied to the other.
            1 -> mutableListOf("百洁布", "清洁剂", "吸尘器", "酒精", "手套", "鞋套", "垃圾袋")
            2 -> mutableListOf("抹布", "清洁剂", "酒精", "手套", "鞋套", "支架")
            3 -> mutableListOf("百洁布", "清洁剂", "吸尘器", "酒精", "手套", "鞋套", "垃圾袋")
            4 -> mutableListOf("高压气泵", "消毒液", "口罩", "头套", "鞋套")
            5 -> mutableListOf("高压气泵", "消毒液", "口罩", "头套", "鞋套", "酒精", "百洁布")
            6 -> mutableListOf("清洁剂", "柠檬酸", "手套", "鞋套", "工具箱")
            // Entries 7 and 8 also list identical tools in separate branches.
            7 -> mutableListOf("厨师帽", "厨巾", "鞋套")
            8 -> mutableListOf("厨师帽", "厨巾", "鞋套")
            9 -> mutableListOf("除麟剂", "除端仪", "蒸汽机", "酒精", "手套", "鞋套")
            10 -> mutableListOf("除虫药剂", "酒精", "手套", "鞋套")
            11 -> mutableListOf("清洁剂", "酒精", "百洁布", "手套", "鞋套")
            12 -> mutableListOf("工具箱", "常用配件", "手套", "鞋套")
            13 -> mutableListOf("电工箱", "配件", "手套", "鞋套")
            14 -> mutableListOf("U盘", "工具箱", "配件", "手套", "鞋套")
            15 -> mutableListOf("工具箱", "配件", "手套", "鞋套")
            else -> mutableListOf()
        }
    }

    /**
     * Each reminder string carries its own leading ordinal, such as "1、". The numbers are written
     * into the text rather than generated, so the list order must match them. Adding or removing
     * an item in a multi-item branch means renumbering the texts by hand. An unknown index returns
     * an empty list.
     */
    fun getFriendlyReminderData(index: Int): List<String> {
        return when (index) {
            1 -> mutableListOf("1、不包含以下区域：家电/家具/橱柜内部、室外玻璃/纱窗/百叶窗/防护窗、窗帘、古董字画、宗教陈设、花草绿植、天花板、灯具、装修后未入住新房、重油污房、超1个月未居住房、自建房、群租房清洁、室外/店铺")
            // Entry 2 has five separate reminders numbered 1 to 5 in the text. A new item goes at
            // the end with ordinal 6, or the later items must be renumbered.
            2 -> mutableListOf(
                "1、玻璃如有贴膜请提前告知，以免造成玻璃划伤；",
                "2、本服务不含大面积(窗户面积5%以上)胶渍、油漆渍、水泥渍等的处理，如需清理将按照订单金额的30%收取费用；",
                "3、当防护网/栏与玻璃间隙小于10cm或全密闭窗户时，只能提供单面玻璃清洗服务；",
                "4、纱窗清洗不包含隐形纱窗、不可拆卸式纱窗、易变形及老化易碎材质纱窗；",
                "5、百叶窗、防护网/栏、外墙清洗不包含在本服务内。"
            )
            // This repeats entry 1's reminder literal exactly. The two are independent strings, so
            // they can drift apart if only one is edited.
            3 -> mutableListOf("1、不包含以下区域：家电/家具/橱柜内部、室外玻璃/纱窗/百叶窗/防护窗、窗帘、古董字画、宗教陈设、花草绿植、天花板、灯具、装修后未入住新房、重油污房、超1个月未居住房、自建房、群租房清洁、室外/店铺")
            // Entries 4 and 5 carry the same three reminders as separate lists, so a change to one
            // must be made in both to keep the disinfection entries consistent.
            4 -> mutableListOf(
                "1、消毒前请将宠物及食物等移出或收纳，如有暴露在外使用时请清洗；",
                "2、消毒时不得进入，如有特殊请提前告知；",
                "3、消毒完毕后必须关门窗2小时，期间不要出入消毒场所，过后开窗通风即可使用。"
            )
            5 -> mutableListOf(
                "1、消毒前请将宠物及食物等移出或收纳，如有暴露在外使用时请清洗；",
                "2、消毒时不得进入，如有特殊请提前告知；",
                "3、消毒完毕后必须关门窗2小时，期间不要出入消毒场所，过后开窗通风即可使用。"
            )
            // Entries 6 onward each return a single-item list, still numbered "1、" in the text so
            // they match the style of the multi-item branches.
            6 -> mutableListOf("1、不含价值超过2000元以上的服饰，不含皮草，真丝，旗袍，礼服。长期放置导致的氧化褪色，羽绒服，地毯")
            // Entries 7 and 8 repeat one reminder in separate branches, matching the way their
            // content, scope and tools are paired.
            7 -> mutableListOf("1、用餐人数不超过8人，不提供餐后的卫生打扫，垃圾收拾")
            8 -> mutableListOf("1、用餐人数不超过8人，不提供餐后的卫生打扫，垃圾收拾")
            9 -> mutableListOf("1、不包含水洗服务，物品整理，收纳服务")
            10 -> mutableListOf("1、如果有宠物，需要提前带离室内")
            11 -> mutableListOf("1、不包含服装的熨烫，洗涤，养护；不提供收纳盒，请用户自行准备")
            // The extra fee figure appears only inside this text, so it is not available to the
            // code as a number.
            12 -> mutableListOf("1、如果是楼层在3楼以上，属于高空作业，需要收取高空作业费用130； 如果空调固定在阳台内。不收取高空费用； 不含中央空调")
            13 -> mutableListOf("1、操作难度大，师傅无法维修的，可以取消服务")
            14 -> mutableListOf("1、硬件更换或者升级单独收取费用； ")
            // The last entry, 15. Any index beyond it falls to the empty list below.
            15 -> mutableListOf("1、水龙头更换免费（常规的PP 材质）；阀门更换单独收取费用； 涉及拆墙拆管，需要和商家协商一致后再进行服务")
            else -> mutableListOf()
        }
    }
}
