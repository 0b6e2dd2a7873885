package library.RequBean;

/**
 * The server's envelope {code, msg, data}. data holds the JSON text of the envelope's data member
 * ("null" when it is JSON null).
 */
public class ResponseBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
