package zy.ads.engine;

/**
 * Binding variable ids of the app's layouts, numbered as DataBinderMapperImpl.InnerBrLookup lists
 * them; BaseActivity and BaseFragment pass vm as id 2.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int vm = 2;
}
