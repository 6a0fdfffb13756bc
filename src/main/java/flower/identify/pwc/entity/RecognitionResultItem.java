/*
 * One recognition answer. The adapter shows score multiplied by 100, so 0.5 appears as 50.00%.
 */
package flower.identify.pwc.entity;

/**
 * One answer of the plant recognition: the name, its score from 0 to 1, and encyclopedia info.
 */
public final class RecognitionResultItem {
    private String name;
    private double score;
    private BaikeInfo baike_info;

    public final String getName() {
        return this.name;
    }

    public final double getScore() {
        return this.score;
    }

    public final BaikeInfo getBaike_info() {
        return this.baike_info;
    }
}
