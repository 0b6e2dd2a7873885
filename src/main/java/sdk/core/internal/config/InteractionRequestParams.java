package sdk.core.internal.config;

/**
 * 互动广告请求参数，请求地址中的参数之外没有别的参数
 */
public class InteractionRequestParams {
}
