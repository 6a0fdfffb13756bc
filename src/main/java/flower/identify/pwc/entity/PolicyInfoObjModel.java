/*
 * Holds the body of a policy-info reply: an int id and seven strings, exposed through plain
 * getters and setters. Every string starts as an empty string rather than null.
 */
package flower.identify.pwc.entity;

public final class PolicyInfoObjModel {
    /**
     * id defaults to 0 when it is never set.
     */
    private int id;
    private String pageUrl = "";
    private String channelType = "";
    private String channelId = "";
    private String channelName = "";
    private String createDate = "";
    private String privUid = "";
    /**
     * Like the other strings, privContent starts empty, so callers can test for emptiness without
     * a null check unless a setter has stored null.
     */
    private String privContent = "";

    public final String getChannelId() {
        return channelId;
    }

    public final String getChannelName() {
        return channelName;
    }

    public final String getChannelType() {
        return channelType;
    }

    public final String getCreateDate() {
        return createDate;
    }

    public final int getId() {
        return id;
    }

    public final String getPageUrl() {
        return pageUrl;
    }

    public final String getPrivContent() {
        return privContent;
    }

    public final String getPrivUid() {
        return privUid;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public final void setPrivContent(String privContent) {
        this.privContent = privContent;
    }

    public final void setPrivUid(String privUid) {
        this.privUid = privUid;
    }

    /**
     * Only pageUrl is printed, so logs of this object, or of a PolicyInfoModel wrapping it, show
     * no id, channel or content fields.
     */
    @Override
    public String toString() {
        return "PolicyInfoObjModel(pageUrl='" + pageUrl + "')";
    }
}
