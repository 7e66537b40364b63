package com.pellatia.cashier.interfaces;

/**
 * The bank card picker reports the chosen card; an empty id means it was closed without a card.
 */
public interface BankSelectListenser {
    void select(String bankcardId);
}
