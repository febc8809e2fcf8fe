package unnamed;

import android.os.Parcel;
import android.os.Parcelable;



import com.et.reader.quickReads.modals.Pn;
import com.et.reader.scrip_view_component.data.PageSummaryData;
import com.et.reader.views.liveStream.Meta;
import com.et.reader.views.liveStream.PageSummary;
import com.et.reader.views.liveStream.UserData;
import com.et.search.model.pojo.MostSearchedItem;
import com.et.search.model.pojo.MutualFund;
import com.et.search.model.pojo.MutualFundItem;
import com.et.search.model.pojo.NSEItem;
import com.et.search.model.pojo.News;
import com.et.search.model.pojo.NewsItem;
import com.facebook.login.LoginMethodHandler;

import java.util.ArrayList;
import java.util.HashMap;

public final class TypedParcelCreator implements android.os.Parcelable.Creator {
    public final int type;

    public TypedParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 11: {
                ArrayList<String> list = parcel.createStringArrayList();
                UserData data = (parcel.readInt() == 0 ? null : UserData.CREATOR.createFromParcel(parcel));
                Long first = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Long second = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String s = parcel.readString();
                String s1 = parcel.readString();
                String s2 = parcel.readString();
                return new Meta(list, data, first, second, s, s1, s2);
            }
            case 12:
                return new MostSearchedItem(parcel);
            case 13:
                return new MutualFund(parcel);
            case 14:
                return new MutualFundItem(parcel);
            case 15:
                return new NSEItem(parcel);
            case 16:
                return new News(parcel);
            case 17:
                return new NewsItem(parcel);
            case 18: {
                Integer first = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer second = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer third = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer fourth = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new PageSummary(first, second, third, fourth);
            }
            case 19: {
                Integer first = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer second = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer third = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer fourth = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new PageSummaryData(first, second, third, fourth);
            }
            default: {
                String s = parcel.readString();
                String s1 = parcel.readString();
                return new Pn(s, s1);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 11:
                return new Meta[i];
            case 12:
                return new MostSearchedItem[i];
            case 13:
                return new MutualFund[i];
            case 14:
                return new MutualFundItem[i];
            case 15:
                return new NSEItem[i];
            case 16:
                return new News[i];
            case 17:
                return new NewsItem[i];
            case 18:
                return new PageSummary[i];
            case 19:
                return new PageSummaryData[i];
            default:
                return new Pn[i];
        }
    }
}
