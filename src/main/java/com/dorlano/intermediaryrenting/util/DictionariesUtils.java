/*
 * Turns integer or String codes into Chinese display labels, and for sex also turns labels back
 * into codes. Each getter compares its argument with a fixed set of codes and falls back to a
 * default label, usually 未知 (unknown), so an unmatched code never throws. The String-keyed getters
 * call equals on their argument and therefore need it to be non-null. Some label sets exist twice,
 * once keyed by String and once by int.
 */
package com.dorlano.intermediaryrenting.util;

import com.dorlano.intermediaryrenting.model.bean.AgentDetailEntity;

public class DictionariesUtils {

    /**
     * Sex codes are strings: 0 man, 1 woman, 2 unknown.
     */
    public static final String SEX_TYPE_MAN = "0";
    public static final String SEX_TYPE_WOMAN = "1";
    public static final String SEX_TYPE_UNKNOW = "2";

    /**
     * Any key other than 0 or 1, including 2, gives 未知.
     */
    public static String getSexValueByKey(String key) {
        String sex = "未知";
        if (key.equals(SEX_TYPE_MAN)) {
            sex = "男";
        } else if (key.equals(SEX_TYPE_WOMAN)) {
            sex = "女";
        }
        return sex;
    }

    /**
     * Reverse of getSexValueByKey: 男 gives 0, 女 gives 1, and any other label gives 2.
     */
    public static String getSexKeyByValue(String value) {
        String sex = SEX_TYPE_UNKNOW;
        if (value.equals("男")) {
            sex = SEX_TYPE_MAN;
        } else if (value.equals("女")) {
            sex = SEX_TYPE_WOMAN;
        }
        return sex;
    }

    /**
     * 1 gives 在售 (on sale), 2 gives 预售 (presale), anything else 停售 (off sale), the same as
     * getSaleStatus(int).
     */
    public static String getSaleStatus(String price) {
        String saleStatus = "停售";
        if (price.equals("1")) {
            saleStatus = "在售";
        } else if (price.equals("2")) {
            saleStatus = "预售";
        }
        return saleStatus;
    }

    /**
     * 1 gives 满五唯一, 2 gives 满二, and every other code gives 不满二.
     */
    public static String getHousePermit(String housePermit) {
        String permit = "不满二";
        if (housePermit.equals("1")) {
            permit = "满五唯一";
        } else if (housePermit.equals("2")) {
            permit = "满二 ";
        }
        return permit;
    }

    /**
     * Joins room1, room2 and room3 with 室, 厅 and 卫, so 3, 2, 1 gives 3室2厅1卫.
     */
    public static String getHouseType(AgentDetailEntity.DataBean.OldHouseBean oldHouseBean) {
        StringBuilder sb=new StringBuilder();
        sb.append(oldHouseBean.getRoom1()).append("室")
                .append(oldHouseBean.getRoom2()).append("厅")
                .append(oldHouseBean.getRoom3()).append("卫");

        return sb.toString();
    }

    /**
     * An empty part leaves only its suffix, which the equals checks drop, so ("2", "", "1") gives
     * 2室1卫 and three empty parts give an empty string.
     */
    public static String getRoomTypeString(String room, String hall, String toilets){
        String roomString="";
        room=room+"室";
        hall=hall+"厅";
        toilets=toilets+"卫";
        if (!room.equals("室")) {
            roomString=roomString+room;
        }
        if (!hall.equals("厅")) {
            roomString=roomString+hall;
        }
        if (!toilets.equals("卫")) {
            roomString=roomString+toilets;
        }
        return roomString;
    }

    public static String getRentType(String rentType) {
        String str = "未知";
        if (rentType.equals("1")) {
            str = "整租";
        } else if (rentType.equals("2")) {
            str = "合租";
        }
        return str;
    }

    /**
     * Uses String.contains, so the result is true whenever key appears anywhere in houseSet,
     * including inside a longer code.
     */
    public static boolean getHouseSetEnableByKey(String houseSet,String key){
        return houseSet.contains(key);
    }

    /**
     * 1 gives 有 (present), 2 gives 无 (none), other values 未知.
     */
    public static String getElevator(int isele) {
        String str = "未知";
        if (isele == 1) {
            str = "有";
        } else if (isele == 2) {
            str = "无";
        }
        return str;
    }

    /**
     * Codes 1 to 3 use the same labels as getHousePermit, but here any other code gives 未知 and not
     * 不满二.
     */
    public static String getFangBenNianXian(int years) {
        String str = "未知";
        if (years == 1) {
            str = "满五唯一";
        } else if (years == 2) {
            str = "满二 ";
        } else if (years == 3) {
            str = "不满二";
        }
        return str;
    }

    /**
     * Codes 1 to 12 map to orientations, from 1 南北 to 12 西; anything outside 1..12 gives 未知.
     */
    public static String getOrientation(int toward) {
        String toward_s = "未知";
        if (toward == 1) {
            toward_s = "南北";
        } else if (toward == 2) {
            toward_s = "东南北";
        } else if (toward == 3) {
            toward_s = "西南北";
        } else if (toward == 4) {
            toward_s = "东西";
        } else if (toward == 5) {
            toward_s = "东南";
        } else if (toward == 6) {
            toward_s = "东北";
        } else if (toward == 7) {
            toward_s = "西南";
        } else if (toward == 8) {
            toward_s = "西北";
        } else if (toward == 9) {
            toward_s = "南";
        } else if (toward == 10) {
            toward_s = "北";
        } else if (toward == 11) {
            toward_s = "东";
        } else if (toward == 12) {
            toward_s = "西";
        }
        return toward_s;
    }


    /**
     * Same codes and labels as getZhuZhaiType.
     */
    public static String getPropertyType(int toward) {
        String toward_s = "未知";
        if (toward == 1) {
            toward_s = "普通住宅";
        } else if (toward == 2) {
            toward_s = "商住两用";
        } else if (toward == 3) {
            toward_s = "商用";
        }
        return toward_s;
    }

    public static String getRenovation(int renovation) {
        String str = "未知";
        if (renovation == 1) {
            str = "精装修";
        } else if (renovation == 2) {
            str = "毛坯房";
        } else if (renovation == 3) {
            str = "普通装修";
        }
        return str;
    }

    public static String getRentType(int renttype) {
        String str = "未知";
        if (renttype == 1) {
            str = "整租";
        } else if (renttype == 2) {
            str = "合租";
        }
        return str;
    }

    public static String getSaleStatus(int saleStatus) {
        // Any int other than 1 or 2, including 0 and negatives, gives 停售.
        return saleStatus == 1 ? "在售" : (saleStatus == 2 ? "预售" : "停售");
    }
    /**主宅属性**/
    public static String getZhuZhaiType(int toward) {
        String rty = "未知";
        if (toward == 1) {
            rty = "普通住宅";
        } else if (toward == 2) {
            rty = "商住两用";
        } else if (toward == 3) {
            rty = "商用";
        }
        return rty;
    }
    /**建筑类型**/
    public static String getbuildType(int toward) {
        // Codes 1 to 5 map to 多层, 小高层, 高层, 公寓 and 超高层; other values give 未知.
        String buy = "未知";
        if (toward == 1) {
            buy = "多层";
        } else if (toward == 2) {
            buy = "小高层";
        } else if (toward == 3) {
            buy = "高层";
        } else if (toward == 4) {
            buy = "公寓";
        } else if (toward == 5) {
            buy = "超高层";
        }
        return buy;
    }
    /**唯一住房**/
    public static String getonlyHouse(int toward) {
        String oh = "未知";
        if (toward == 1) {
            oh = "是";
        } else if (toward == 2) {
            oh = "否";
        }
        return oh;
    }
    /**物业属性**/
    public static String getwuYeType(int toward) {
        // Unlike getPropertyType, this uses five codes, and codes 1 to 3 have different labels.
        String ry = "未知";
        if (toward == 1) {
            ry = "住宅";
        } else if (toward == 2) {
            ry = "商住";
        } else if (toward == 3) {
            ry = "商业";
        } else if (toward == 4) {
            ry = "公寓";
        } else if (toward == 5) {
            ry = "酒店";
        }
        return ry;
    }

}
