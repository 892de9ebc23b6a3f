package com.nineyi.data.model.infomodule;

/**
 * The common base of the article, album and video detail models.
 */
public class InfomoduleCommonDetailDataModel {
}
