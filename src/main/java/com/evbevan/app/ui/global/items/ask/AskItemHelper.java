/*
 * Declares an empty class with no fields or methods.
 */
package com.evbevan.app.ui.global.items.ask;

public class AskItemHelper {

}
