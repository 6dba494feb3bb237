/*
 * Marker interface with no members, used for tagging types.
 */
package com.evbevan.app.ui.global.items.base;

public interface BaseItemUiComponent {
}
