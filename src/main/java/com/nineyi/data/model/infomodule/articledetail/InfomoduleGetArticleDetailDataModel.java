/*
 * Article detail model; the share image is ImageUrl, and when it is empty the share gives the Uuid
 * instead.
 */
package com.nineyi.data.model.infomodule.articledetail;

import com.nineyi.data.model.infomodule.InfomoduleCommonDetailDataModel;

public class InfomoduleGetArticleDetailDataModel extends InfomoduleCommonDetailDataModel {
    public String Uuid;

    public String Title;

    public String Subtitle;

    public String ImageUrl;
}
