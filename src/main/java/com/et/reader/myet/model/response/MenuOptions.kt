/*
 * Holds a three-level menu model (MenuOptions holding MenuData groups, each holding MenuItem
 * entries) that Gson fills from JSON through the SerializedName keys and that Android can pass
 * around as Parcelable. Each level writes its strings first, then, for its list, a presence flag,
 * a size and every child in turn, and the child writes its own fields. The matching Parcel
 * constructor reads the same sequence back and hands each child to the nested CREATOR. Reading and
 * writing must stay in lockstep: adding, removing or reordering a field on one side only shifts
 * every later read.
 */
package com.et.reader.myet.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The default "1" for upd applies only when a Kotlin caller omits it; the Parcel constructor
 * always passes whatever readString returns, null included.
 */
data class MenuOptions(
      @field:SerializedName("upd")val upd: String? = "1",
      @field:SerializedName("data")val data: ArrayList<MenuData>? = null
) : Parcelable {

      data class MenuData(
            @field:SerializedName("tn")val tn: String? = null,
            @field:SerializedName("options")val options: ArrayList<MenuItem>? = null
      ) : Parcelable {

            data class MenuItem(
                  @field:SerializedName("text")var text: String? = null,
                  @field:SerializedName("action_type")var action_type: String? = null,
                  @field:SerializedName("toastMessage")var toastMessage: String? = null,
                  @field:SerializedName("secondaryText")var secondaryText: String? = null,
                  @field:SerializedName("secondaryToastMessage")var secondaryToastMessage: String? = null
            ) : Parcelable {
                  /**
                   * Reads the five strings in exactly the order writeToParcel writes them, so a
                   * null field comes back as null.
                   */
                  constructor(parcel: Parcel) : this(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                  ) {
                  }

                  /**
                   * This write order defines the parcel layout that the Parcel constructor above
                   * depends on.
                   */
                  override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(text)
                        parcel.writeString(action_type)
                        parcel.writeString(toastMessage)
                        parcel.writeString(secondaryText)
                        parcel.writeString(secondaryToastMessage)
                  }

                  override fun describeContents(): Int {
                        return 0
                  }

                  companion object CREATOR : Parcelable.Creator<MenuItem> {
                        override fun createFromParcel(parcel: Parcel): MenuItem {
                              return MenuItem(parcel)
                        }

                        override fun newArray(size: Int): Array<MenuItem?> {
                              return arrayOfNulls(size)
                        }
                  }
            }

            /**
             * For options holding two items the parcel holds tn, 1, 2, then item one's five
             * strings and item two's; for null options it holds only tn and 0.
             */
            constructor(parcel: Parcel) : this(
                  parcel.readString(),
                  // A zero flag marks a null list; otherwise the size and the items follow
                  if (parcel.readInt() == 0) {
                        null
                  } else {
                        val size = parcel.readInt()
                        // The capacity is taken from the size read from the parcel, so the list is
                        // sized once for all the children that follow.
                        val list = ArrayList<MenuItem>(size)
                        for (i in 0 until size) {
                              list.add(MenuItem.CREATOR.createFromParcel(parcel))
                        }
                        list
                  }
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                  parcel.writeString(tn)
                  val options = options
                  if (options == null) {
                        parcel.writeInt(0)
                        // Returning here writes nothing after the 0 flag, which matches the reader
                        // producing null without reading a size.
                        return
                  }
                  // The 1 flag separates an empty list (written as 1, 0) from null (written as 0),
                  // so an empty list comes back empty rather than null.
                  parcel.writeInt(1)
                  parcel.writeInt(options.size)
                  for (item in options) {
                        item.writeToParcel(parcel, flags)
                  }
            }

            override fun describeContents(): Int {
                  return 0
            }

            /**
             * Naming the companion CREATOR supplies the static field that Android's Parcelable
             * machinery looks up to rebuild a MenuData.
             */
            companion object CREATOR : Parcelable.Creator<MenuData> {
                  override fun createFromParcel(parcel: Parcel): MenuData {
                        return MenuData(parcel)
                  }

                  override fun newArray(size: Int): Array<MenuData?> {
                        return arrayOfNulls(size)
                  }
            }
      }

      /**
       * Mirrors the MenuData layout one level up: upd, then the flag, size and each MenuData,
       * which in turn reads its own items.
       */
      constructor(parcel: Parcel) : this(
            parcel.readString(),
            // A zero flag marks a null list; otherwise the size and the items follow
            if (parcel.readInt() == 0) {
                  null
            } else {
                  val size = parcel.readInt()
                  val list = ArrayList<MenuData>(size)
                  for (i in 0 until size) {
                        list.add(MenuData.CREATOR.createFromParcel(parcel))
                  }
                  list
            }
      ) {
      }

      /**
       * Each MenuData is written in place through its own writeToParcel, so the parcel nests the
       * items of every group inside the top-level list.
       */
      override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(upd)
            val data = data
            if (data == null) {
                  parcel.writeInt(0)
                  return
            }
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                  item.writeToParcel(parcel, flags)
            }
      }

      override fun describeContents(): Int {
            return 0
      }

      companion object CREATOR : Parcelable.Creator<MenuOptions> {
            override fun createFromParcel(parcel: Parcel): MenuOptions {
                  return MenuOptions(parcel)
            }

            override fun newArray(size: Int): Array<MenuOptions?> {
                  return arrayOfNulls(size)
            }
      }
}
