/*
 * Installs itself as the process-wide handler for uncaught exceptions and keeps whatever handler
 * was installed before it. When a thread dies, the stack trace is printed and logged. getErrorMSG
 * then turns it into text, and saveErrorLog appends that text to an error log file under the
 * storage root, first deleting the file once it reaches 100 KB. Only after that write finishes or
 * fails is the exception passed on to the earlier handler.
 */
package com.evrator.baidaitravel.application;

import com.evrator.baidaitravel.utils.FileUtils;
import com.evrator.baidaitravel.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 该类的内容:捕获程序当中出现的异常，并保存到SDCard当中的特定文件夹当中
 */
public class EvraTorCrashHandler implements Thread.UncaughtExceptionHandler
{
    /**
     * 默认的异常处理类
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    /**文件大小,以Byte为单位*/
    private final int fileSizeMax = 100 * 1024;
    /**文件的存储根路径*/
    private final String FILEROOT = String.format("%sbaidai%s", File.separator, File.separator );
    /**日志文件的名字*/
    private final String LOGFILENAME = "errorlog";


    public EvraTorCrashHandler()
    {
        // This must be read before the next statement replaces the default; read afterwards it
        // would be this object, and onCompleted would call back into this method instead of the
        // earlier handler.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        /**
         * 将该捕获异常类设置为默认的捕获异常类
         */
        Thread.setDefaultUncaughtExceptionHandler( this );
    }

    @Override
    public void uncaughtException( final Thread thread, final Throwable ex )
    {
        ex.printStackTrace();
        LogUtils.LOGE("系统崩溃",ex);
        // The log is written on an io thread, and the previous handler runs from onCompleted or
        // onError, so it runs only after the write has finished or failed.
        Observable.create( new Observable.OnSubscribe< Void>()
        {
            @Override
            public void call( Subscriber< ? super Void> subscriber )
            {
                // Only IOException is caught here, so the chain still completes; any other
                // exception thrown by the write goes to onError through RxJava, which also
                // forwards the crash.
                try
                {
                    /** 将程序的崩溃信息保存到SDCard*/
                    saveErrorLog( getErrorMSG( ex ) );
                } catch ( IOException e )
                {
                    e.printStackTrace();
                }
                // No item is ever emitted, so onNext below is not reached by this source.
                subscriber.onCompleted();
            }
        } ).subscribeOn( Schedulers.io() ).subscribe( new Subscriber< Object>()
        {
            @Override
            public void onCompleted()
            {
                /** 将出现的异常信息交给系统自带的异常处理类进行处理*/
                mDefaultHandler.uncaughtException( thread, ex );
            }

            @Override
            public void onError( Throwable e )
            {
                LogUtils.LOGE("onError");
                /** 将出现的异常信息交给系统自带的异常处理类进行处理*/
                mDefaultHandler.uncaughtException( thread, ex );
            }

            @Override
            public void onNext( Object o )
            {
                LogUtils.LOGE("onNext");
            }
        } );

    }

    /**
     * 获得程序的错误信息
     */
    private String getErrorMSG( Throwable throwable )
    {
        StringWriter mStringWriter = new StringWriter();
        PrintWriter mPrintWrite = new PrintWriter( mStringWriter );
        // The leading newline puts each appended trace on its own line after the previous one.
        mStringWriter.append("\n");
        throwable.printStackTrace( mPrintWrite );
        return mStringWriter.toString();
    }

    /**
     * 将日志信息存入到SDCard
     */
    private void saveErrorLog( String log ) throws IOException
    {
        // The path is the storage root followed by "/evrator/errorlog".
        File logFile = new File( FileUtils.getRootPath()+FILEROOT+LOGFILENAME );
        /**先清除上次保存的文件,因为控制文件在一定的大小以下*/
        if ( logFile.exists() && logFile.length() >= fileSizeMax )
        {
            // A file of 102400 bytes or more is removed, so the write below starts a new file; a
            // file of 102399 bytes is kept and grows past the limit by one trace.
            logFile.delete();
        }
        FileUtils.writeDataToSdcard(log.getBytes(),FILEROOT,LOGFILENAME,false,true);
    }
}
