/*
 * Bundles an address, a house number, a phone number, a name and an int type, all set once by the
 * constructor and read by no getter.
 */
package com.dorlano.intermediaryrenting.model.jsonbody;

public class OwnerAddEntity {
    private String address;
    private String houseNumber;
    private String phonenumber;
    private String name;
    private int type;

    public OwnerAddEntity(String address, String houseNumber, String phonenumber, String name, int type) {
        this.address = address;
        this.houseNumber = houseNumber;
        this.phonenumber = phonenumber;
        this.name = name;
        this.type = type;
    }
}
