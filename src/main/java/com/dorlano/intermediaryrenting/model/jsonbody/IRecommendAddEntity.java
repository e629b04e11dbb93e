/*
 * Bundles an address, a user id, a phone number, a name and a remark, all set once by the
 * constructor; the class offers no getters or setters.
 */
package com.dorlano.intermediaryrenting.model.jsonbody;

public class IRecommendAddEntity {
    private String address;
    private int userId;
    private String phonenumber;
    private String name;
    private String remark;

    public IRecommendAddEntity(String address, int userId, String phonenumber, String name, String remark) {
        this.address = address;
        this.userId = userId;
        this.phonenumber = phonenumber;
        this.name = name;
        this.remark = remark;
    }
}
