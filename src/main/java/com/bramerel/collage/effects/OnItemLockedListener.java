/*
 * Receives the selected thumbnail index from FilterView16, both on populate and on every tap.
 */
package com.bramerel.collage.effects;

public abstract interface OnItemLockedListener
{
  public abstract void onItemLocked(int index);
}
