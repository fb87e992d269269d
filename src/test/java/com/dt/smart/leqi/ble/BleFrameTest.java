/*
 * Checks the frame layer of the scooter protocol without a device. cmdSum frames are header 0x55,
 * command, length, payload and an inverted XOR of all earlier bytes, and checkData validates them.
 * SendDataUtils builds payloads and file packets, BleAnalyseBean parses frames into its fields,
 * and DataFrameDecoder reassembles frames from chunks on its own thread.
 */
package com.dt.smart.leqi.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/** Building the scooter's command frames and reading its status frames back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BleFrameTest {

    /**
     * Each int is cut to its low byte, so values such as 0xFE or 192 need no casts.
     */
    private static byte[] frame(int cmd, int... payload) {
        byte[] data = new byte[payload.length];
        for (int i = 0; i < payload.length; i++) data[i] = (byte) payload[i];
        return CmdUtils.cmdSum((byte) cmd, data);
    }

    @Test
    public void cmdSumWritesHeaderCommandLengthPayloadAndInvertedXor() {
        // A null payload yields a four-byte frame of length 0; 0x55 ^ 0x62 ^ 0x00 = 0x37, inverted
        // 0xC8.
        assertArrayEquals(new byte[]{0x55, 0x62, 0x00, (byte) 0xC8}, CmdUtils.cmdSum((byte) 0x62, null));
        byte[] frame = frame(0x31, 0x01, 0x02);
        assertArrayEquals(new byte[]{0x55, 0x31, 0x02, 0x01, 0x02, (byte) ~(0x55 ^ 0x31 ^ 0x02 ^ 0x01 ^ 0x02)}, frame);
        assertTrue(CmdUtils.checkData(frame));
        // 130 zero bytes put 0x82 in the length, which a signed byte reads as -126, so the check
        // passes only if the length is read unsigned.
        assertTrue(CmdUtils.checkData(frame(0x39, new int[130]))); // a length byte of 0x80 or more
    }

    @Test
    public void checkDataRejectsShortHeaderLengthAndChecksumFaults() {
        byte[] good = frame(0x33, 0x03, 0x01, 0x19);
        assertFalse(CmdUtils.checkData(new byte[]{0x55, 0x01, 0x00}));
        byte[] badHead = good.clone(); badHead[0] = 0x54;
        byte[] badLength = good.clone(); badLength[2] = 0x02;
        byte[] badSum = good.clone(); badSum[good.length - 1] ^= 0x01;
        assertFalse(CmdUtils.checkData(badHead));
        assertFalse(CmdUtils.checkData(badLength));
        assertFalse(CmdUtils.checkData(badSum));
    }

    @Test
    public void settingAndLogRequestPayloads() {
        // 300 = 0x012C goes out high byte first, after the single byte 4.
        assertArrayEquals(new byte[]{0x04, 0x01, 0x2C}, SendDataUtils.CMD_BLE_32(4, 300));
        // The int 0x01020304 takes four bytes and 256 takes two, both high byte first.
        assertArrayEquals(new byte[]{2, 3, 0x01, 0x02, 0x03, 0x04, 0x01, 0x00},
                SendDataUtils.CMD_BLE_39(2, 3, 0x01020304, 256));
    }

    @Test
    public void fileIsSplitInto96BytePacketsWithTheirIndex() {
        byte[] file = new byte[200];
        for (int i = 0; i < file.length; i++) file[i] = (byte) i;
        List<byte[]> packets = SendDataUtils.cmdFile(file, (byte) 0x24);
        // 200 bytes make chunks of 96, 96 and 8.
        assertEquals(3, packets.size());
        byte[] last = packets.get(2);
        assertTrue(CmdUtils.checkData(last));
        // The command passed to cmdFile is both the frame command and the first payload byte.
        assertEquals(36, last[1]);
        // cmd byte, 4-byte index 2, then the last 8 bytes of the file
        assertEquals(1 + 4 + 8, last[2]);
        assertArrayEquals(new byte[]{0x24, 0, 0, 0, 2}, Arrays.copyOfRange(last, 3, 8));
        // Packet 2 starts at file offset 2 × 96 = 192, whose byte reads back as (byte) 192.
        assertEquals((byte) 192, last[8]);
        assertEquals(1 + 4 + 96, packets.get(0)[2]);
        assertTrue(SendDataUtils.cmdFile(new byte[0], (byte) 0x24).isEmpty());
    }

    @Test
    public void rideReportIsReadWithSpeedRoundedFromTenths() {
        // Payload index i sits at frame byte i + 3, after header, command and length; the byte
        // numbers below count in the frame.
        int[] p = new int[34];
        p[0] = 1;                              // report type 1
        p[3] = 0x01;                           // mileage 0x00000100 at bytes 4..7
        p[21] = 80;                            // battery at byte 24
        p[32] = 0x01; p[33] = 0x01;            // speed 257 tenths at bytes 35..36
        BleAnalyseBean bean = BleAnalyseBean.getInstance();
        bean.reset();
        assertTrue(bean.resolvingBleData(frame(0x38, p), bean));
        assertEquals(256, bean.ble31.mileage);
        assertEquals(80, bean.ble31.battery);
        // 257 tenths give 26 and 254 give 25, so the speed is rounded to the nearest unit, not
        // truncated.
        assertEquals(26, bean.ble31.realTimeSpeed);
        p[32] = 0; p[33] = 0xFE;               // 254 tenths
        bean.resolvingBleData(frame(0x38, p), bean);
        assertEquals(25, bean.ble31.realTimeSpeed);
    }

    @Test
    public void statusBitsSettingRepliesAndBadFrames() {
        BleAnalyseBean bean = BleAnalyseBean.getInstance();
        bean.reset();
        // 0x85 is 1000 0101: bits 0, 2 and 7 are set and bit 1 is clear.
        bean.resolvingBleData(frame(0x35, 0x85), bean);
        assertEquals(1, bean.ble35.status0);
        assertEquals(0, bean.ble35.status1);
        assertEquals(1, bean.ble35.status2);
        assertEquals(1, bean.ble35.status7);
        bean.resolvingBleData(frame(0x33, 0x03, 0x02, 25), bean);
        assertEquals(25, bean.ble31.speedLimit2);
        bean.resolvingBleData(frame(0x33, 0x06, 0x00, 0x00), bean);
        assertEquals(0, bean.ble31.lockCarStatus);
        // a version reply too short for the controller versions keeps them
        bean.resolvingBleData(frame(0x05, 'A', 'B', 'C', 0, 1, 2, 3, 0, 9), bean);
        assertEquals("ABC", bean.ble05.instrumentListCode);
        assertEquals("V1.2.3", bean.ble05.versionName);
        assertEquals(9, bean.ble05.versionCode);
        assertEquals("V0.0.0", bean.ble05.controlSoftVersion);
        byte[] bad = frame(0x03, 0x01);
        bad[bad.length - 1] ^= 1;
        // One flipped checksum bit makes the parser refuse the whole frame.
        assertFalse(bean.resolvingBleData(bad, bean));
    }

    @Test
    public void decoderJoinsSplitFramesAndSkipsNoise() throws Exception {
        ConcurrentLinkedQueue<byte[]> queue = new ConcurrentLinkedQueue<>();
        DataFrameDecoder decoder = new DataFrameDecoder(queue);
        List<byte[]> frames = new CopyOnWriteArrayList<>();
        // Frames may arrive from the decoder thread, so they go into a thread-safe list.
        decoder.setDecoderListener(bytes -> { frames.add(bytes); return kotlin.Unit.INSTANCE; });
        byte[] a = frame(0x03, 0x01);
        byte[] b = frame(0x33, 0x04, 0x00, 0x01);
        // Two noise bytes come first, then frame a split after its second byte, then frame b
        // whole.
        queue.add(new byte[]{0x12, 0x34});
        queue.add(Arrays.copyOfRange(a, 0, 2));
        queue.add(Arrays.copyOfRange(a, 2, a.length));
        queue.add(b);
        decoder.start();
        // Polls up to 200 × 10 ms for both frames, then interrupts and joins so the thread does
        // not outlive the test.
        for (int i = 0; i < 200 && frames.size() < 2; i++) Thread.sleep(10);
        decoder.interrupt();
        decoder.join(1000);
        assertEquals(2, frames.size());
        assertArrayEquals(a, frames.get(0));
        assertArrayEquals(b, frames.get(1));
    }
}
