/*
 * Declares an empty subclass that adds no members to BaseModel.
 */
package zy.ads.engine.model;

import library.model.BaseModel;

public class MainModel extends BaseModel{
}
