/*
 * Album detail model; the share image is the first GalleryList entry, or the empty string when the
 * list is empty.
 */
package com.nineyi.data.model.infomodule.albumdetail;

import com.nineyi.data.model.infomodule.InfomoduleCommonDetailDataModel;

import java.util.List;

public class InfomoduleGetAlbumDetailDataModel extends InfomoduleCommonDetailDataModel {
    public String Uuid;

    public String Title;

    public String Subtitle;

    public List<String> GalleryList;
}
