/*
 * Shows a seek-bar preview image cut from sprite-sheet pages, each holding rows × columns
 * thumbnails. init uses player config, network type and the stream's time list to decide whether
 * previews are allowed, and counts the pages. getImage starts a chain in which each downloaded
 * page requests the next, so bitmapsList fills in page order. While dragging, updatePreview moves
 * the preview box over the seek-bar thumb, matches the progress to a time entry and crops that
 * frame from its page. resetPreviewParams returns this state to its start values for the next
 * stream.
 */
package in.slike.player.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.configs.PlayerConfig;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.til.subscription.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BitmapCallback;

class ThumbnailView {
    /**
     * Filled with the base URL, characters 2–3 of the lowercased id, characters 4–5, the whole id
     * and the page number.
     */
    private static String PREVIEW_URL_FORMAT = "%s/%s/%s/%s/sprite/imagestile-%d.jpg";
    private int previewMode = 2;
    private ArrayList<Bitmap> bitmapsList;
    /**
     * The page number is appended directly to the stream's own tile URL.
     */
    private static String URL_API_FORMAT = "%s%d.jpg";
    private RelativeLayout layoutPreview;
    /**
     * Set while page 0 is being requested and cleared on its success or error, so getImage cannot
     * start a second chain meanwhile.
     */
    private AtomicBoolean lock;
    private ImageView imgSeekPreview;
    /**
     * Preview times from the stream, one per thumbnail frame in sheet order; a time's position
     * here is its frame index.
     */
    private int[] arr;
    private Stream currStream;
    private SeekBar seekBar;
    private Context context;
    private TextView tvPreviewTime;
    private boolean previewEnabled;
    private String slikeMediaID;
    private int totalImgPages;
    private int xPos;
    /**
     * Number of pages downloaded so far, which is also the number of the next page to request.
     */
    private int currentTiledIndex;
    private boolean isTileFetched;
    private boolean isTileImageDownloaded;

    public ThumbnailView(Context context) {
        this.context = context;
        bitmapsList = new ArrayList();
        currentTiledIndex = 0;
        // Stays at one page until init computes the real count, so only page 0 can be requested
        // before then.
        totalImgPages = 1;
        previewEnabled = false;
        isTileImageDownloaded = false;
        xPos = -1;
        isTileFetched = false;
        lock = new AtomicBoolean();
    }

    private int[] convertIntegers(List<Integer> integers) {
        int[] ret = new int[integers.size()];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = integers.get(i).intValue();
        }
        return ret;
    }

    /**
     * Loads one page asynchronously. On success the bitmap is appended and the next page is
     * requested, so list position equals page number. A failure on a later page ends the chain
     * with the pages already held. A failure on page 0 only releases the lock, so a later getImage
     * call can retry.
     */
    private void fetchTileImage(String url, final int index) {
        if (bitmapsList == null) bitmapsList = new ArrayList();
        try {
            ImageLoader.Companion.with(CoreUtilsBase.getLastContextUsingReflection()).load(url).scaleType(ImageView.ScaleType.CENTER_CROP).setBitmapCallbacks(new BitmapCallback() {
                @Override
                public void onError(@NonNull Exception e) {
                    if (index == 0) lock.set(false);
                }

                @Override
                public void onSuccess(@NonNull Bitmap b) {
                    if (b == null) return;
                    // Success of the first page clears the lock set by getImage and stops
                    // getImage from starting the chain again.
                    if (index == 0) {
                        isTileFetched = true;
                        lock.set(false);
                    }
                    isTileImageDownloaded = true;
                    bitmapsList.add(b);
                    currentTiledIndex = currentTiledIndex + 1;
                    getImagesByIndex(currentTiledIndex);
                }
            });
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    private int findIndex(int arr[], int key) {
        int n = arr.length;
        for (int i = 0; i < n; i++)
            if (arr[i] == key) return i;

        return -1;
    }

    /**
     * Maps a frame index to a page of rows × columns frames. Pages not yet downloaded return null.
     */
    private Bitmap getBitmapFromList(int index) {
        Bitmap bitmap = null;
        try {
            if (bitmapsList != null && bitmapsList.size() > 0) {

                int page = index / (currStream.getSlikeMediaPreview().getRows() * currStream.getSlikeMediaPreview().getColumns());
                if (page < bitmapsList.size()) {
                    bitmap = bitmapsList.get(page);
                }
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * The frame's place inside its page is index modulo rows × columns, split into a row (integer
     * division by columns, so ceil changes nothing) and a column. With 3 × 3 pages, index 13 gives
     * 4, which is row 1, column 1, so the crop starts at (thumbWidth, thumbHeight).
     */
    private void getThumbnailFromTiledImage(Bitmap bitmap, int index) {
        int factor = currStream.getSlikeMediaPreview().getRows() * currStream.getSlikeMediaPreview().getColumns();
        int tempIndex = index % factor;
        double rowIndex = Math.ceil(tempIndex / currStream.getSlikeMediaPreview().getColumns());
        double colIndex = tempIndex % currStream.getSlikeMediaPreview().getColumns();
        int yPos = (int) (rowIndex * currStream.getSlikeMediaPreview().getThumbHight());
        Bitmap img;
        img = Bitmap.createBitmap(bitmap, (int) (colIndex * currStream.getSlikeMediaPreview().getThumbWidth()), yPos, currStream.getSlikeMediaPreview().getThumbWidth(), currStream.getSlikeMediaPreview().getThumbHight());
        imgSeekPreview.setImageBitmap(img);
    }

    private int nearestImageIndex(int target, int[] arr) {
        return CoreUtilsBase.findClosest(arr, target);
    }

    private void processTileBitmap(int closest, int[] arr) {
        int index = findIndex(arr, closest);

        Bitmap b = getBitmapFromList(index);

        getThumbnailFromTiledImage(b, index);
    }

    /**
     * Adding 500 rounds to the nearest second, and negative times count as zero. 65,600 ms gives
     * 66 s, shown as 01:06; 3,725,400 ms gives 3725 s, shown as 1:02:05.
     */
    private String stringForTime(long timeMs) {
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        long totalSeconds = (timeMs < 0 ? 0 : timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600;
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Starts downloads only if nothing has been fetched yet and pTime exceeds 10000. An exception
     * while building the URL turns previews off.
     */
    public void getImage(long pTime) {

        if (isTileFetched == false && pTime > 10000) {
            try {

                if (lock.get() == true) {
                    return;
                }

                lock.set(true);
                getImagesByIndex(0);

            } catch (Exception exp) {
                exp.printStackTrace();
                previewEnabled = false;
            }
        }
    }

    /**
     * Prefers the stream's own tile URL over the config-wide preview base. A request is made only
     * while fewer than totalImgPages pages are held, which is what ends the chain. An empty media
     * id turns previews off and releases the lock instead.
     */
    public void getImagesByIndex(int i) {

        if (TextUtils.isEmpty(slikeMediaID)) {
            previewEnabled = false;
            lock.set(false);
            return;
        }

        String tileNormalizeId = slikeMediaID.toLowerCase(Locale.getDefault());
        // The id needs at least six characters; the two slices become path segments in the
        // fallback URL.
        String part1 = tileNormalizeId.substring(2, 4);
        String part2 = tileNormalizeId.substring(4, 6);

        String url;

        if (currStream != null && (currStream.getSlikeMediaPreview() != null) && !TextUtils.isEmpty(currStream.getSlikeMediaPreview().getTileImageUrl())) {
            url = String.format(URL_API_FORMAT, currStream.getSlikeMediaPreview().getTileImageUrl(), i);
        } else {
            String s = ConfigLoader.get().getConfig().getThumbPreviewUrl();
            url = String.format(PREVIEW_URL_FORMAT, s, part1, part2, tileNormalizeId, i);
        }

        if (currentTiledIndex < totalImgPages) {
            fetchTileImage(url, i);
        }
    }

    public void init(Stream stream, String slikeId) {
        currStream = stream;
        slikeMediaID = slikeId;

        PlayerConfig pc = ConfigLoader.get().getPlayerConfig();

        if (pc == null) {
            previewEnabled = false;
            return;
        }
        previewMode = pc.getPreviewMode();
        int networkType = CoreUtilsBase.getNetworkType(context);

        // Mode 0 and network types 2 and 3 turn previews off before the enabling test is reached.
        if (previewMode == 0 || networkType == 2 || networkType == 3) {
            previewEnabled = false;
            return;
        }

        // previewMode cannot be 0 here, so previews are enabled by network type 4, Wi‑Fi or mode
        // 1. In any other case previewEnabled keeps its earlier value.
        if (networkType == 4 || CoreUtilsBase.isOnWifi(context) || previewMode == 0 || previewMode == 1) {
            previewEnabled = true;
        }

        if (stream == null || stream.getSlikeMediaPreview() == null || stream.getSlikeMediaPreview().getTimeCounts() == null) {
            previewEnabled = false;
            return;
        }

        List<Integer> timeCounts = stream.getSlikeMediaPreview().getTimeCounts();
        if (timeCounts == null || timeCounts.size() <= 0) {
            return;
        }
        // Pages needed to hold every frame, rounded up: 25 times on 3 × 3 pages gives ceil(25 / 9)
        // = 3.
        totalImgPages = (int) Math.ceil((double) timeCounts.size() / (double) (stream.getSlikeMediaPreview().getRows() * stream.getSlikeMediaPreview().getColumns()));

        arr = convertIntegers(timeCounts);
    }

    public void initUI(TextView tvPreviewTime, ImageView imgPreview, SeekBar seekBar, RelativeLayout layoutPreview) {
        this.tvPreviewTime = tvPreviewTime;
        this.imgSeekPreview = imgPreview;
        this.layoutPreview = layoutPreview;
        this.seekBar = seekBar;
    }

    /**
     * The empty id makes any later getImagesByIndex turn previews off until init runs again.
     */
    public void resetPreviewParams() {
        currentTiledIndex = 0;
        isTileFetched = false;
        lock.set(false);

        if (bitmapsList != null) {
            bitmapsList.clear();
        }
        arr = null;
        previewEnabled = false;
        isTileImageDownloaded = false;
        xPos = -1;
        currStream = null;
        slikeMediaID = "";
    }

    /**
     * Does nothing until previews are enabled and at least one page has arrived.
     */
    public void showHidePreview(int visibility) {

        if (!previewEnabled) return;
        if (!isTileImageDownloaded) return;

        if (layoutPreview != null && layoutPreview.getVisibility() != visibility) {
            layoutPreview.setVisibility(visibility);
        }
    }

    public void updatePreview(int progress) {

        if (!previewEnabled) return;

        updateSeekBarPreview(progress);
        tvPreviewTime.setText(stringForTime(progress));
    }

    public void updateSeekBarPreview(int pProgress) {
        try {
            // progress is read as milliseconds and truncated to whole seconds before it is matched
            // against arr.
            int progress = pProgress / 1000;
            int offset = 10;
            // The box is centred 10 px right of the thumb's centre, then clamped to the screen. A
            // thumb centre of 50 with a 200 px box gives 60 − 100 = −40, which is clamped to 0.
            xPos = seekBar.getThumb().getBounds().centerX() + offset;
            int width = layoutPreview.getWidth();

            int xOffset = xPos - width / 2;

            if (xOffset < 0) {
                xOffset = 0;
            } else if (xOffset >= (CoreUtilsBase.getDeviceWidth() - width)) {
                xOffset = CoreUtilsBase.getDeviceWidth() - width;
            }

            layoutPreview.setX(xOffset);

            // The frame lookup waits for at least one page. Any exception here, such as one from
            // views not yet set by initUI, is only logged.
            if (bitmapsList != null && bitmapsList.size() > 0) {
                int closest = nearestImageIndex(progress, arr);
                processTileBitmap(closest, arr);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }
}
