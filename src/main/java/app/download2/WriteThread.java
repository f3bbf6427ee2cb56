package app.download2;

import java.io.IOException;

public final class WriteThread extends Thread {
    public final DownloadControl controller;
    public boolean cancelled;
    public boolean finished;
    public final int mode;


    public WriteThread(DownloadControl controller, int mode) {
        super();
        this.cancelled = false;
        this.finished = false;
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public void run() {
// Mode 0 drives a ScopedStorageDownloader and every other mode a DownloadTask; the controller's
// type must match.
switch (mode){
    case 0:
        // Drain queued chunks until the finished flag is set, then close the outputs.
        for (; ; ) {
            DownloadControl downloadControl =  controller;
            ScopedStorageDownloader scopedStorageDownloader = (ScopedStorageDownloader) downloadControl;
            // peek then poll lets the queue empty between calls; a null poll just loops again.
            if (scopedStorageDownloader.chunkQueue.peek() != null) {
                LargeWriteChunk chunk = ((ScopedStorageDownloader)  controller).chunkQueue.poll();
                if (chunk != null) {
                    try {
                        if (((ScopedStorageDownloader)  controller).fileChannel != null) {
                            ((ScopedStorageDownloader)  controller).fileChannel.position(chunk.offset);
                        }
                        if (((ScopedStorageDownloader)  controller).outputStream != null) {
                            ((ScopedStorageDownloader)  controller).outputStream.write(chunk.data, 0, chunk.length);

                            ((ScopedStorageDownloader)  controller).outputStream.flush();
                        }
                        if (((ScopedStorageDownloader)  controller).parcelFileDescriptor != null && ((ScopedStorageDownloader)  controller).parcelFileDescriptor.getFileDescriptor() != null) {
                            ((ScopedStorageDownloader)  controller).parcelFileDescriptor.getFileDescriptor().sync();
                        }
                    } catch (IOException e) {
                        if (!finished) {
                            ((ScopedStorageDownloader) controller).onError(e);
                        }
                        finished = true;
                    }
                } else {
                    continue;
                }
            // The queue is looked at again after the count: a reader queues its last batch before it
            // counts its range as done.
            } else if (scopedStorageDownloader.completedChunks.get() >= scopedStorageDownloader.chunkCount && scopedStorageDownloader.chunkQueue.peek() == null) {

                long totalLength = scopedStorageDownloader.totalLength;
                scopedStorageDownloader.onComplete(totalLength, totalLength);
            }
            // finished is checked after every pass, so chunks still queued when it is set are not
            // written.
            if (finished) {

                try {
                    // Outputs are closed only here, after the loop stops; another thread must set
                    // finished, or a write must fail, or the loop spins forever.
                    com.bumptech.glide.MediaUtils.closeAll(  ((ScopedStorageDownloader)  controller).outputStream,   ((ScopedStorageDownloader)  controller).streamHandle,   ((ScopedStorageDownloader)  controller).parcelFileDescriptor,   ((ScopedStorageDownloader)  controller).fileChannel);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }

        }
    // Mode 0 only leaves through return, so this branch never runs after it.
    default:
        for(;;){
            DownloadTask downloadTask = (DownloadTask) controller;
         if (downloadTask.chunkQueue.peek()!=null){
             WriteChunk chunk = ((DownloadTask) controller).chunkQueue.poll();
             if (chunk!=null){
                 try {
                     ((DownloadTask) controller).randomAccessFile.seek(chunk.offset);
                     ((DownloadTask) controller).randomAccessFile.write(chunk.data, 0, chunk.length);

                 } catch (IOException e) {
                     // A reader's onError closes the file under this write; it has reported already.
                     if (!finished && !downloadTask.cancelled) {
                         downloadTask.resetState();
                         downloadTask.onError(e);
                     }
                     finished = true;
                 }
             }else {
                 continue;
             }
         // The queue is looked at again after the count: a reader queues its last batch before it
         // counts its range as done.
         }else if (  downloadTask.completedChunks.get()>= downloadTask.chunkCount && downloadTask.chunkQueue.peek()==null){
             long contentLength = downloadTask.totalLength;
        downloadTask.onComplete(contentLength,contentLength);
         }

            if (finished){
                com.bumptech.glide.MediaUtils.closeQuietly(((DownloadTask) controller).randomAccessFile);

                return;


            }
        }
}
    }

}
