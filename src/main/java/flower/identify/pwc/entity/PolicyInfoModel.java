/*
 * Wraps a policy-info reply: a result code, a message and a nested PolicyInfoObjModel.
 */
package flower.identify.pwc.entity;

public final class PolicyInfoModel {
    private int code;
    private String msg = "";
    /**
     * msg and obj start non-null (an empty string and an empty object), so getObj().getPageUrl()
     * works even before setObj runs; setters may still store null.
     */
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        this.obj = obj;
    }

    @Override
    public String toString() {
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ')';
    }
}
