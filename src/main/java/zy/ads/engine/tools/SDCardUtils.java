/*
 * Static helpers for the app's own folders on external storage: they report whether that storage
 * is mounted, measure the space on its volume in megabytes, and write, read, test and delete files
 * there. Every method other than isSDCardEnable checks it first and returns null, false or 0 when
 * storage is not mounted. Most paths join getSDCardBaseDir, the app's external files root, with a
 * caller-supplied relative path, so one relative path links the save, load, exists and remove
 * methods. No state is kept between calls; each reader or writer opens its own stream, closes it
 * in a finally block, and prints and swallows I/O exceptions.
 */
package zy.ads.engine.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SDCardUtils {
    /**
     * 判断SDCard是否可用
     *
     * @return
     */
    public static boolean isSDCardEnable() {
        // Only the MEDIA_MOUNTED state counts as usable; a read-only mount or any other state
        // returns false, which sends every other method to its null, false or 0 result.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

    }

    /**
     * 获取应用在SD卡上的文件目录
     *
     * @param context
     * @return
     */
    public static String getSDCardBaseDir(Context context) {
        if (isSDCardEnable()) {
            // Passing null to getExternalFilesDir gives the root of the app's own external files
            // folder rather than a typed subfolder; the relative-path methods below append to this
            // string.
            return context.getExternalFilesDir(null).getAbsolutePath();
        }
        return null;
    }

    /**
     * 获取sd卡总容量
     *
     * @param context
     * @return MB
     */
    public static long getSDCardSize(Context context) {
        if (isSDCardEnable()) {
            // StatFs queries the file system that holds the app's external files folder, so the
            // figures describe that whole volume, not just this app's files.
            StatFs stat = new StatFs(getSDCardBaseDir(context));
            long count = stat.getBlockCountLong();
            long size = stat.getBlockSizeLong();
            // Bytes become whole megabytes by integer division, which truncates: 1,000,000 blocks
            // of 4096 bytes is 4,096,000,000 bytes, /1024 gives 4,000,000, /1024 gives 3906.25,
            // returned as 3906.
            return count * size / 1024 / 1024;
        }
        return 0;
    }

    /**
     * 获取SD卡的剩余空间大小
     *
     * @param context
     * @return
     */
    public static long getSDCardFreeSize(Context context) {
        if (isSDCardEnable()) {
            StatFs stat = new StatFs(getSDCardBaseDir(context));
            // getFreeBlocksLong counts every free block, including any reserved for the system, so
            // this can be larger than getSDCardAvailSize.
            long freeBlocks = stat.getFreeBlocksLong();
            long size = stat.getBlockSizeLong();
            return freeBlocks * size / 1024 / 1024;
        }
        return 0;
    }

    /**
     * 获取SD卡的可用空间
     *
     * @param context
     * @return
     */
    public static long getSDCardAvailSize(Context context) {
        if (isSDCardEnable()) {
            StatFs stat = new StatFs(getSDCardBaseDir(context));
            // getAvailableBlocksLong counts only the free blocks an app may use, which is the
            // figure to compare against a planned write.
            long avail = stat.getAvailableBlocksLong();
            long size = stat.getBlockSizeLong();
            // Same truncating block-to-megabyte conversion as getSDCardSize.
            return avail * size / 1024 / 1024;
        }
        return 0;
    }

    /**
     * 将文件保存到SD卡的某个文件夹
     *
     * @param bytes
     * @param fileDir
     * @param fileName
     * @return 成功返回true
     */
    public static boolean saveData2SDCardPublicDir(Context context, byte[] bytes, String fileDir, String fileName) {
        if (isSDCardEnable()) {
            // The folder is not created here, so fileDir must already exist under the base folder;
            // if it does not, the FileOutputStream constructor throws FileNotFoundException, an
            // IOException, and the method returns false.
            String dir = getSDCardBaseDir(context) + File.separator + fileDir;
            String sdFile = dir + File.separator + fileName;

            BufferedOutputStream out = null;
            try {
                // Opening FileOutputStream without an append flag replaces any existing file of
                // the same name.
                out = new BufferedOutputStream(new FileOutputStream(sdFile));
                out.write(bytes);
                out.flush();
                // Returning inside try still runs the finally block, so the stream is closed
                // before the caller receives true.
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        // Reached when storage is not mounted or when opening, writing or flushing failed.
        return false;
    }


    /**
     * 将文件保存到SD卡的某个文件夹，自定义路径，记住申请权限
     *
     * @param bytes    文件的字节数组
     * @param fileDir  文件要保存的文件夹,自定义路径
     * @param fileName 保存的文件名
     * @return
     */
    public static boolean saveData2SDCardCustomDir(Context context, byte[] bytes, String fileDir, String fileName) {

        if (isSDCardEnable()) {

            String dir = getSDCardBaseDir(context) + File.separator + fileDir;
            File file = new File(dir);
            //判断文件夹是否存在
            if (!file.exists()) {
                // mkdirs creates every missing parent, so a nested fileDir such as a/b works; its
                // boolean result is ignored, and a failure shows up as the stream open throwing
                // and false being returned.
                file.mkdirs();
            }
            String sdFile = file.getAbsolutePath() + File.separator + fileName;
            BufferedOutputStream out = null;
            try {
                out = new BufferedOutputStream(new FileOutputStream(sdFile));
                out.write(bytes);
                out.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    /**
     * 将文件保存到SD卡的私有文件夹
     *
     * @param bytes
     * @param fileDir
     * @param fileName
     * @param context
     * @return
     */
    public static boolean saveData2SDCardPrivateFileDir(byte[] bytes, String fileDir, String fileName, Context context) {
        if (isSDCardEnable()) {
            // fileDir is resolved as a subfolder of the same external files root that
            // getSDCardBaseDir returns, so the file ends up at base/fileDir/fileName.
            File file = context.getExternalFilesDir(fileDir);
            if (!file.exists()) {
                file.mkdirs();
            }

            String sdFile = file.getAbsolutePath() + File.separator + fileName;
            BufferedOutputStream out = null;
            try {
                out = new BufferedOutputStream(new FileOutputStream(sdFile));
                out.write(bytes);
                out.flush();
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        return false;
    }

    /**
     * 将字节数组文件保存到SD卡的私有缓存目录
     *
     * @param bytes
     * @param fileName
     * @param context
     * @return
     */
    public static boolean saveData2SDCardPrivateCacheDir(byte[] bytes, String fileName, Context context) {
        if (isSDCardEnable()) {
            // No subfolder is taken here: fileName goes straight into the external cache folder,
            // the same path getSDCardPrivateCacheDir returns.
            File file = context.getExternalCacheDir();
            if (!file.exists()) {
                file.mkdirs();
            }

            String sdFile = file.getAbsolutePath() + File.separator + fileName;
            BufferedOutputStream out = null;
            try {
                out = new BufferedOutputStream(new FileOutputStream(sdFile));
                out.write(bytes);
                out.flush();
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        return false;
    }

    /**
     * 将bitmap保存到SD卡的私有缓存目录
     *
     * @param bitmap
     * @param fileName
     * @param context
     * @return
     */
    public static boolean saveBitmap2SDCardPrivateCacheDir(Bitmap bitmap, String fileName, Context context) {
        if (isSDCardEnable()) {
            File file = context.getExternalCacheDir();
            if (!file.exists()) {
                file.mkdirs();
            }

            // Same target folder as saveData2SDCardPrivateCacheDir; only the encoding step
            // differs.
            String sdFile = file.getAbsolutePath() + File.separator + fileName;
            BufferedOutputStream out = null;
            try {
                out = new BufferedOutputStream(new FileOutputStream(sdFile));
                // The extension is matched in any case; another extension writes nothing and
                // returns false, as does a failed compress.
                String name = sdFile.toLowerCase();
                boolean saved = false;
                if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                    // Quality 100 asks for the least lossy JPEG; PNG is lossless, so the quality
                    // argument has no effect there.
                    saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } else if (name.endsWith(".png")) {
                    saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } else if (name.endsWith(".webp")) {
                    saved = bitmap.compress(Bitmap.CompressFormat.WEBP, 100, out);
                }
                out.flush();
                // When no extension matched, the stream has still created or truncated the file,
                // so an empty file is left behind while false is returned.
                return saved;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        return false;
    }


    /**
     * 加载SD卡的根目录下的文件
     *
     * @param filePath 文件相对路径
     * @return 文件的数据
     */
    public static byte[] loadFileFromSDCard(Context context, String filePath) {
        if (isSDCardEnable()) {
            // The base folder is created if it is missing, so a first read on a new install fails
            // only on the file, with FileNotFoundException and a null result.
            File file = new File(getSDCardBaseDir(context));
            if (!file.exists()) {
                file.mkdirs();
            }

            String sdFile = file.getAbsolutePath() + File.separator + filePath;

            // Reads go in 1024-byte chunks: a 2500-byte file is copied as 1024, 1024 and 452 bytes
            // before read returns -1 and ends the loop.
            byte[] fileReadBuffer = new byte[1024];

            BufferedInputStream in = null;
            try {
                in = new BufferedInputStream(new FileInputStream(sdFile));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                while (true) {
                    int read = in.read(fileReadBuffer);
                    if (read < 0) {
                        break;
                    }
                    out.write(fileReadBuffer, 0, read);
                }
                out.flush();

                // An existing empty file gives a zero-length array, not null; null means storage
                // is not mounted or the file could not be opened or read.
                return out.toByteArray();
            } catch (FileNotFoundException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 加载SD卡下的某个文件夹的图片文件为bitmap
     * @param context
     * @param filePath
     * @return
     */
    public static Bitmap loadBitmapFromSDCard(Context context, String filePath) {
        if (isSDCardEnable()) {
            // Unlike loadFileFromSDCard, the base folder is not created first; a missing folder or
            // a missing file both end in FileNotFoundException and a null result.
            String sdFile = getSDCardBaseDir(context) + File.separator + filePath;

            BufferedInputStream in = null;
            try {
                in = new BufferedInputStream(new FileInputStream(sdFile));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] fileReadBuffer = new byte[1024];
                while (true) {
                    int read = in.read(fileReadBuffer);
                    if (read < 0) {
                        break;
                    }
                    out.write(fileReadBuffer, 0, read);
                }
                byte[] data = out.toByteArray();
                // BitmapFactory returns null for bytes it cannot decode as an image, so a null
                // result covers both a failed read and an unreadable image file.
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            } catch (FileNotFoundException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取sd卡中的某个路径
     * @param context
     * @param dirPath
     * @return
     */
    public static String getSDCardPublicDir(Context context, String dirPath) {
        if (isSDCardEnable()) {
            // dirPath is resolved as a subfolder of the app's external files root; null gives the
            // root itself, the same value as getSDCardBaseDir.
            File file = context.getExternalFilesDir(dirPath);
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * 获取SD卡下的私有缓存目录
     * @param context
     * @return
     */
    public static String getSDCardPrivateCacheDir(Context context) {
        if (isSDCardEnable()) {
            // This is the folder the two PrivateCacheDir save methods write into, so joining a
            // saved fileName to this path locates that file.
            File file = context.getExternalCacheDir();
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * 获取SD卡下的私有路径
     * @param context
     * @param dirPath
     * @return
     */
    public static String getSDCardPrivateFilesDir(Context context, String dirPath) {
        if (isSDCardEnable()) {
            File file = context.getExternalFilesDir(dirPath);
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * 判断某个文件在SD卡根目录下是否存在
     * @param filePath
     * @return
     */
    public static boolean isFileExists(Context context, String filePath) {
        if (isSDCardEnable()) {
            // filePath is taken relative to getSDCardBaseDir, matching the paths used by
            // loadFileFromSDCard and removeFileFromSDCard.
            String sdFile = getSDCardBaseDir(context) + File.separator + filePath;
            File file = new File(sdFile);
            // File.exists is also true when the path names a folder, so true does not prove a
            // regular file is there.
            return file.exists();
        }

        return false;
    }

    /**
     * 删除SD卡根目录下的文件
     *
     * @param context
     * @param filePath 文件相对路径
     * @return true 删除成功
     */
    public static boolean removeFileFromSDCard(Context context, String filePath) {
        if (isSDCardEnable()) {
            String sdFile = getSDCardBaseDir(context) + File.separator + filePath;
            File file = new File(sdFile);
            // A missing file returns false, as does a failed delete; File.delete also refuses a
            // folder that still has entries.
            if (file.exists()) {
                return file.delete();
            }
        }
        return false;
    }
}
