package com.evbevan.app.ui.global.items.base;

import com.evbevan.app.data.model.BaseItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Mixes several BaseItemMixer queues into one flat list, each mixer contributing up to its span
 * per turn.
 */
public class BaseItemMixHelper {

    /**
     * Get equally mixed list
     * <p>
     * Mixing rules:
     * <p>
     * 1. Two arrays: A, B
     * 2. Order:
     * A[0], B[0], A[1], B[1], A[2], B[2], ......
     *
     * @param items Array of BaseItemMixer
     * @return A mixed list of {@link BaseItem}
     */
    public static List<BaseItem> getEquallyMixedList(BaseItemMixer... items) {
        List<BaseItemMixer> itemMixers = new ArrayList<>(Arrays.asList(items));
        // The list is reversed and then walked from the tail, so mixers are visited in their
        // original order. Removing index i while counting down never shifts an index still to be
        // visited.
        Collections.reverse(itemMixers);
        List<BaseItem> listItems = new ArrayList<>();
        // loop through mixers
        while (itemMixers.size() > 0) {
            // When fetching from stacks from the tail,
            // compare variable "i" with the previous index beforehand,
            // then we'll never get OutOfBoundExceptions,
            // because the target mixer may be removed during this iteration
            for (int i = itemMixers.size() - 1; i >= 0; i--) {
                BaseItemMixer mixer = itemMixers.get(i);
                // A mixer is removed only on the pass after it runs dry, and the loop ends once
                // none remain.
                if (mixer.isEmpty()) {
                    // remove empty mixer
                    itemMixers.remove(i);
                } else {
                    // pop items and add to list
                    listItems.addAll(mixer.popItems());
                }
            }
        }
        return listItems;
    }

    /**
     * Get mixed list
     * <p>
     * Mixing rules example:
     * <p>
     * 1. Main items array (left to right)
     * main[0], main[1], main[2], main[3], main[4], ... main[n]
     * 2. Inner items array with index i: A, B, C
     * <p>
     * Mixed items: [...] means the item array will pop its span count of items
     * Number in braces is the span count of target array
     * <p>
     * main[0][1], A[0], main[1][1], B[0], main[2][3], C[0], C[1], C[2], main[3][1], ...
     *
     * @param mainItems Main item mixer
     * @param items     Array of BaseItemMixer
     * @return A mixed list of {@link BaseItem}
     */
    public static List<BaseItem> getMixedList(BaseItemMixer mainItems, BaseItemMixer... items) {
        LinkedList<BaseItemMixer> itemMixers = new LinkedList<>(Arrays.asList(items));
        List<BaseItem> listItems = new ArrayList<>();
        // loop through mixers
        while (!mainItems.isEmpty()) {
            listItems.addAll(mainItems.popItems());
            // Empty inner mixers are discarded until one yields a batch. That mixer goes to the
            // back, so turns rotate; if all inner mixers are empty, main continues alone.
            while (!itemMixers.isEmpty()) {
                BaseItemMixer mixer = itemMixers.removeFirst();
                if (!mixer.isEmpty()) {
                    // pop items and add to list
                    listItems.addAll(mixer.popItems());
                    // move mixer to end of queue when it still has items
                    if (!mixer.isEmpty()) {
                        itemMixers.addLast(mixer);
                    }
                    break;
                }
            }
        }
        return listItems;
    }
}
