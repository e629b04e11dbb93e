/*
 * Holds a card's bank, name and numeric id together with an amount, all fixed by the constructor;
 * no getter or setter exposes them.
 */
package com.dorlano.intermediaryrenting.model.jsonbody;

public class CashWithEntity {
    private String cardBank;
    private String cardName;
    private long cardId;
    private double money;

    public CashWithEntity(String cardBank, String cardName, long cardId, double money) {
        this.cardBank = cardBank;
        this.cardName = cardName;
        this.cardId = cardId;
        this.money = money;
    }
}
