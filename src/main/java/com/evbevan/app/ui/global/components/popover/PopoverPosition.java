/*
 * Lists the placements PopoverBuilder can inflate; TOP is the only value and the default.
 */
package com.evbevan.app.ui.global.components.popover;

public enum PopoverPosition {

    TOP
}
