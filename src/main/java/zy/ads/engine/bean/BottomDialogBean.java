/*
 * Empty Serializable type with no fields or methods.
 */
package zy.ads.engine.bean;

import java.io.Serializable;

public class BottomDialogBean implements Serializable {

}
