/*
 * Wraps one image URL and makes it Parcelable so it can travel in Intents or Bundles.
 * writeToParcel writes the single string, and both read paths, the Parcel constructor and CREATOR,
 * read exactly one string back in the same position.
 */
package com.welreno.dynamic.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendTrendImage implements Parcelable {

    private String image_url;

    public RecommendTrendImage() {
    }

    public RecommendTrendImage(String image_url) {
        this.image_url = image_url;
    }

    public RecommendTrendImage(Parcel in) {
        this.image_url = in.readString();
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.image_url);
    }

    public static final Creator<RecommendTrendImage> CREATOR = new Creator<RecommendTrendImage>() {
        @Override
        public RecommendTrendImage createFromParcel(Parcel in) {
            // Builds through the no-argument constructor and setter instead of the Parcel
            // constructor; both consume the same single string.
            RecommendTrendImage recommendTrendImage = new RecommendTrendImage();
            recommendTrendImage.setImage_url(in.readString());
            return recommendTrendImage;
        }

        @Override
        public RecommendTrendImage[] newArray(int size) {
            return new RecommendTrendImage[size];
        }
    };
}
