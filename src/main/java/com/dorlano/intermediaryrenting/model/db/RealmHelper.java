package com.dorlano.intermediaryrenting.model.db;

import javax.inject.Inject;

/**
 * The app's DBHelper. DBHelper declares no operations yet, so nothing is stored here.
 */
public class RealmHelper implements DBHelper {

    @Inject
    public RealmHelper() {
    }
}
