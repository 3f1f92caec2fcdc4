/*
 * Enum with two constants and no fields or methods of its own.
 */
package com.bramerel.collage.love.calculator;

public enum Mode
{
    Ubhais,Aaadis
}
