package library.RequBean.baseBean;

/**
 * Base of every request bean. Its subclasses' fields are the request parameters; an instance of
 * this class itself carries none.
 */
public class BaseRequestBean {
}
