/*
 * Video detail model; ClipLink is a YouTube link whose parsed video id yields the share thumbnail.
 */
package com.nineyi.data.model.infomodule.videodetail;

import com.nineyi.data.model.infomodule.InfomoduleCommonDetailDataModel;

public class InfomoduleGetVideoDetailDataModel extends InfomoduleCommonDetailDataModel {
    public String Uuid;

    public String Title;

    public String Subtitle;

    public String ClipLink;
}
