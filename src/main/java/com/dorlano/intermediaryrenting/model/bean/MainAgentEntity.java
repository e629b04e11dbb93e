/*
 * Holds an int code, an int total and a list of rows, each with a userId, userName and avatar.
 * Nothing ties total to the list, so it can differ from getRows().size(), as in a total of 40 with
 * 10 rows.
 */
package com.dorlano.intermediaryrenting.model.bean;

import java.util.List;

public class MainAgentEntity {
    private List<RowsBean> rows;
    private int code;
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public static class RowsBean {
        private int userId;
        private String userName;
        private String avatar;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
