/*
 * Maps input labels to their indexes in a label list, appending unknown ones, and changes both
 * lists in doing so.
 */
package com.prirara.mechanical.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LabelsViewHelper {
    /**
     * Matched inputs are removed from inputLabels; unmatched ones are appended to labels. Example:
     * labels [a, b] with input [b, c] gives ids [1, 2], labels [a, b, c] and input [c].
     */
    public static List<Integer> getSelectedIfMatch(List<String> labels,
                                                   List<String> inputLabels) {
        Iterator<String> it = inputLabels.iterator();
        List<Integer> ids = new ArrayList<>();
        while (it.hasNext()) {
            String next = it.next();
            boolean exist = false;
            for (int i = 0; i < labels.size(); i++) {
                String label = labels.get(i);
                if (next.equals(label)) {
                    it.remove();
                    ids.add(i);
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                labels.add(next);
                ids.add(labels.size() - 1);
            }
        }
        return ids;
    }
}
