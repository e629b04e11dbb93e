package com.dorlano.intermediaryrenting.model.bean;

public class AgentEntity {
    private String token;

    public String getToken() {
        return token;
    }

    public static class ClientBean {
        private double reward;
        private String cardName;
        private String cardId;
        private String cardBank;
        private String sex;
        private String userName;
        private String birthday;
        private String phonenumber;
        private String avatar;
        private String loginName;
        private int userId;

        public double getReward() {
            return reward;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardBank() {
            return cardBank;
        }

        public String getSex() {
            return sex;
        }

        public String getUserName() {
            return userName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLoginName() {
            return loginName;
        }

        public int getUserId() {
            return userId;
        }
    }
}
