/*
 * The encyclopedia description carried by one recognition answer; the field has no setter.
 */
package flower.identify.pwc.entity;

/**
 * The encyclopedia part of a recognition answer.
 */
public final class BaikeInfo {
    private String description;

    public final String getDescription() {
        return this.description;
    }
}
