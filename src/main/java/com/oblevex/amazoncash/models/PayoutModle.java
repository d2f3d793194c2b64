/*
 * Value holder for a payout record with eight string fields, four of which can be read back
 * through getters.
 */
package com.oblevex.amazoncash.models;

public class PayoutModle {
    String id;
    String userName;
    String userId;
    String amount;
    String date;
    String paymentTyp;
    String email;
    String status;

    /**
     * The no-argument constructor lets DocumentSnapshot.toObject build an instance by reflection
     * before filling its fields.
     */
    public PayoutModle() {
    }

    public PayoutModle(String id, String userName, String userId, String amount, String date, String paymentTyp, String email, String status) {
        this.id = id;
        this.userName = userName;
        this.userId = userId;
        this.amount = amount;
        this.date = date;
        this.paymentTyp = paymentTyp;
        this.email = email;
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getPaymentTyp() {
        return paymentTyp;
    }

    public String getStatus() {
        return status;
    }
}
