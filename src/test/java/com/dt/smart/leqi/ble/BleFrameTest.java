package com.dt.smart.leqi.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BleFrameTest {

    @Test
    public void cmdSumWritesHeaderCommandLengthPayloadAndInvertedXor() {
        assertArrayEquals(new byte[]{0x55, 0x62, 0x00, (byte) 0xC8}, CmdUtils.cmdSum((byte) 0x62, null));
        byte[] frame = CmdUtils.cmdSum((byte) 0x31, new byte[]{0x01, 0x02});
        assertArrayEquals(new byte[]{0x55, 0x31, 0x02, 0x01, 0x02, (byte) ~(0x55 ^ 0x31 ^ 0x02 ^ 0x01 ^ 0x02)}, frame);
        assertTrue(CmdUtils.checkData(frame));
    }

    @Test
    public void checkDataRejectsShortHeaderLengthAndChecksumFaults() {
        byte[] good = CmdUtils.cmdSum((byte) 0x33, new byte[]{0x03, 0x01, 0x19});
        assertFalse(CmdUtils.checkData(new byte[]{0x55, 0x01, 0x00}));
        byte[] badHead = good.clone(); badHead[0] = 0x54;
        byte[] badLength = good.clone(); badLength[2] = 0x02;
        byte[] badSum = good.clone(); badSum[good.length - 1] ^= 0x01;
        assertFalse(CmdUtils.checkData(badHead));
        assertFalse(CmdUtils.checkData(badLength));
        assertFalse(CmdUtils.checkData(badSum));
    }
}
