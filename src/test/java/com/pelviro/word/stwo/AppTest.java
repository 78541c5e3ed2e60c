/*
 * Checks, on the Application built by AppTestBase, that start-up ran its set-up steps, that the
 * two fonts are created once and reused, and that the data-binding mapper delegates to exactly two
 * library mappers.
 */
package com.pelviro.word.stwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBinderMapper;

import com.pelviro.word.stwo.ad.AppConfig;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import d.c.a.i_2;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.List;

/** The process start and the data-binding mapper. */
public class AppTest extends AppTestBase {

    /**
     * Each assertion checks one library's state after start-up: the same Application in App, QMUI
     * and LitePal, the enabled flag on i_2, and UMConfigure pre-initialised with AppConfig.channel
     * as its key and the vivo channel.
     */
    @Test
    public void startUpRunsEachInitialiser() {
        assertSame(app, App.getInstance());
        assertTrue(i_2.enabled);
        assertSame(app, QMUISwipeBackActivityManager.application);
        assertSame(app, LitePal.context);
        assertEquals(AppConfig.channel, UMConfigure.preInitKey);
        assertEquals("vivo", UMConfigure.channel);
    }

    @Test
    public void fontsLoadOnceFromAssets() {
        App instance = App.getInstance();
        assertNotNull(instance.getPoetryTypeface());
        assertNotNull(instance.getTitleTypeface());
        // assertSame on two calls shows that each getter returns a cached instance rather than
        // loading the font again.
        assertSame(instance.getPoetryTypeface(), instance.getPoetryTypeface());
        assertSame(instance.getTitleTypeface(), instance.getTitleTypeface());
    }

    @Test
    public void bindingLookUpsGoToTheTwoLibraryMappers() {
        // Both the order and the count matter: the base-adapters mapper first, then the
        // BaseQuickAdapter library's mapper.
        List<DataBinderMapper> mappers = new DataBinderMapperImpl().collectDependencies();
        assertEquals(2, mappers.size());
        assertTrue(mappers.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        assertTrue(mappers.get(1) instanceof com.chad.library.DataBinderMapperImpl);
    }
}
