/*
 * Empty class with no fields, constructors or methods.
 */
package zy.ads.engine.bean;

public class RecordsModel {

}
