/*
 * Abstract request callback with three outcomes: failure (request and exception), success
 * (response and body text) or error (response and message). A static helper returns a subclass's
 * first generic superclass argument, such as String for a subclass of BaseCallback<String>.
 */
package zy.ads.engine.update.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 数据回调基类
 */
public abstract class BaseCallback<T> {

    //因为泛型在编译过程中会被擦除
    // 所以，通过反射来获取T的具体类型
    public Type mType;

    /**获取泛型的Type**/
    static Type getSuperclassTypeParameter(Class<?> subclass) {
        //获取泛型类Class对象，不是泛型类则报错
        Type superclass = subclass.getGenericSuperclass();
        // A subclass of the raw type gets back a plain Class here, which the cast below would
        // reject.
        if (superclass instanceof Class) {
            throw new RuntimeException("缺少类型参数！");
        }
        //获取第一个泛型参数
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return parameterized.getActualTypeArguments()[0];
    }





    /**请求失败回调**/
    public abstract void onFailure(Request request, Exception e);

    /**请求成功回调**/
    public abstract void onSuccess(Response response, String body);

    /**请求错误回调**/
    public abstract void onError(Response response, String errorMsg);

}
