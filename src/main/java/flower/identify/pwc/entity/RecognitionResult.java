/*
 * Holds a list of RecognitionResultItem that starts empty rather than null; setResult replaces the
 * list by reference.
 */
package flower.identify.pwc.entity;

import java.util.ArrayList;

public final class RecognitionResult {
    private ArrayList<RecognitionResultItem> result = new ArrayList();
    public final ArrayList<RecognitionResultItem> getResult() {
        return this.result;
    }
    public final void setResult(ArrayList<RecognitionResultItem> result) {
        this.result = result;
    }
}
