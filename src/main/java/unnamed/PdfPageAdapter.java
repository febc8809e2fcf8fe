/*
 * A RecyclerView adapter with one item per page of a PdfRenderer. Binding shows a cached bitmap
 * when bitmapCache has one for the position. Otherwise it launches a DataFetchSuspendLambda in the
 * adapter's main-dispatcher scope and stores the job on the holder. Rebinding and recycling cancel
 * that job. clear cancels the scope and releases every cached bitmap.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.et.reader.activities.R;

public final class PdfPageAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
   public final Context context;
   public final PdfRenderer pdfRenderer;
   public final double scale;
   public final SparseArray bitmapCache;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final CoroutineDispatcher cacheLock;

   public PdfPageAdapter(Context context, androidx.fragment.app.FragmentActivity host, PdfRenderer pdfRenderer, double scale) {
      host.getClass();
      this.context = context;
      this.pdfRenderer = pdfRenderer;
      this.scale = scale;
      this.bitmapCache = new SparseArray();
      kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.Job(null);
      CoroutineDispatcher defaultContext = kotlinx.coroutines.Dispatchers.getDefault();
      // Every page load is a child of this one Job, so cancelling the scope in clear stops all of
      // them together.
      this.scope = CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain()));
      // The IO dispatcher is limited to one worker, so work sent to it runs one task at a time.
      this.cacheLock = kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(1);
   }

   /**
    * Cancels every load started from this adapter, then recycles each cached bitmap and empties
    * the cache. The scope stays cancelled, so coroutines launched into it afterwards are cancelled
    * at once.
    */
   public final void clear() {
      kotlinx.coroutines.CoroutineScope scope = this.scope;
      CoroutineScopeKt.cancel(scope, null);
      SparseArray cache = this.bitmapCache;
      int size = cache.size();

      for(int index = 0; index < size; ++index) {
         Bitmap bitmap = (Bitmap)cache.valueAt(index);
         if(bitmap != null) {
            bitmap.recycle();
         }
      }

      cache.clear();
   }

   @Override
   public final int getItemCount() {
      // There is one item per PDF page, so a position is used as both the page index and the
      // bitmapCache key.
      return this.pdfRenderer.getPageCount();
   }

   @Override
   public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
      viewHolder.getClass();
      PdfPageViewHolder holder = (PdfPageViewHolder)viewHolder;
      PdfPageAdapter adapter = holder.adapter;
      ImageBindingBase binding = holder.binding;
      kotlinx.coroutines.Job job = holder.job;
      // A reused holder may still have a load running for its previous position. That load is
      // cancelled and the image cleared, so an old page is not shown while the new one loads.
      if(job != null) {
         job.cancel(null);
      }

      binding.imageView.setImageBitmap((Bitmap)null);
      Bitmap bitmap = (Bitmap)adapter.bitmapCache.get(position);
      if(bitmap != null) {
         binding.imageView.setImageBitmap(bitmap);
      } else {
         // The job is kept on the holder so that the next bind or a recycle can cancel it.
         holder.job = CoroutineLauncher.launch(adapter.scope, null, null, new DataFetchSuspendLambda(holder, position, adapter, null, 6), 3);
      }
   }

   @Override
   public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      parent.getClass();
      LayoutInflater inflater = LayoutInflater.from(this.context);
      int bindingTag = ImageBindingBase.bindingTag;
      DataBinderMapperImpl registry = DataBinderRegistry.registry;
      // Inflates view_image through data binding without attaching it to the parent, because
      // RecyclerView adds the view itself.
      ImageBindingBase binding = (ImageBindingBase)DataBindingBase2.inflateInternal(inflater, R.layout.view_image, parent, false, null);
      binding.getClass();
      return new PdfPageViewHolder(this, binding);
   }

   @Override
   public final void onViewRecycled(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
      viewHolder.getClass();
      super.onViewRecycled(viewHolder);
      PdfPageViewHolder holder;
      // Holders of other types are passed over without any cancellation.
      if(viewHolder instanceof PdfPageViewHolder) {
         holder = (PdfPageViewHolder)viewHolder;
      } else {
         holder = null;
      }

      if(holder != null) {
         kotlinx.coroutines.Job job = holder.job;
         if(job != null) {
            job.cancel(null);
         }
      }
   }
}
