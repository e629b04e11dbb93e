/*
 * Five callbacks that both filter controllers hand to each popup they create.
 */
package com.dorlano.intermediaryrenting.ui.home.controller;

public interface OnPopListener {
   void onPriceSelect();
   void onMoreSelect();
   void onRegionSelect();
   void onRoomSelect();
   void onMianjiSelect();
}
