/*
 * A subtype of BaseModel that adds nothing; its constructor passes all five values on to
 * BaseModel.
 */
package com.dorlano.intermediaryrenting.ui.home.popwindow.model;

public class CheckModel extends BaseModel {

    public CheckModel(String name, boolean selectable, boolean checkable, boolean isSelect, boolean isCheck) {
        super(name, selectable, checkable, isSelect, isCheck);
    }


}
