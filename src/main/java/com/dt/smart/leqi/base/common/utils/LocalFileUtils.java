/*
 * Reads raw resources. A country list is parsed from JSON and cached. A space-separated table of
 * hex strings supplies random entries, which getAuthenticationStr converts through hextobyte into
 * three index/value byte pairs.
 */
package com.dt.smart.leqi.base.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.network.parameter.bean.CountryBean;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class LocalFileUtils {

    private int[] authenticationRaw;

    private List<CountryBean> countryBeans;

    private String[][] authentications;

    public LocalFileUtils(){

        authenticationRaw = new int[]{R.raw.authentication};

        authentications = new String[authenticationRaw.length][];
    }

    public List<CountryBean> getCountryBean() {
        // Only the first call parses the list and, for non-Chinese text, sorts it. Later calls
        // return the same list, so a later language change does not re-sort it.
        if(countryBeans != null)return countryBeans;

        List<CountryBean> list = JSON.parseObject(FileIOUtils.readInputStream(Utils.getApp().getResources().openRawResource(R.raw.city)),new TypeReference<List<CountryBean>>(){}.getType());
        countryBeans = list;

        // For non-Chinese text, the list is sorted by initial and the US entry is then moved to the
        // front.
        if(!LanguageUtils.isZhText()){//非中文
            CountryBean usBean = null;
            // The US entry is located before sorting so that it can be removed and reinserted at
            // index 0 afterwards.
            for(int i=0;i<countryBeans.size();i++){
                if(countryBeans.get(i).isUs()){
                    usBean = countryBeans.get(i);
                    break;
                }
            }
            Collections.sort(countryBeans,(t1,t2)->{
              return   t1.getInitial().compareTo(t2.getInitial());
            });
            if(usBean != null){
                countryBeans.remove(usBean);
                countryBeans.add(0,usBean);
            }
        }

        return countryBeans;
    }

    public byte[] getAuthenticationStr() {

        int len = 3;      //获取密码的次数


        Random random = new SecureRandom();
        // Layout is [index0, value0, index1, value1, index2, value2]. Example: picking position 5
        // whose entry is "a3" writes 0x05, then 0xA3. The (byte) cast keeps only the low 8 bits of
        // the position.
        byte[] password = new byte[2*len];

        for(int i=0;i<len;i++){
            int index = 2*i;
            // The table is re-read and re-split on every pass of the loop.
            authentications[0] = getAuthentication(authenticationRaw[0]);

            int position = random.nextInt(authentications[0].length);
            password[index] = (byte) position;

            password[index+1] = hextobyte(authentications[0][position]);

        }


        return password;
    }
    /**
     * 将一到两位的十六进制字符串转为一个字节
     *
     * @param str
     *            hex string
     * @return a One byte
     */
    private byte hextobyte(String str) {
        byte bs1;
        byte bs2;

        if (str.length() > 1) {
            bs1 = (byte) (Character.digit((char) str.charAt(0), 16) & 255);
            bs2 = (byte) (Character.digit((char) str.charAt(1), 16) & 255);
        }else{
            bs1 = (byte) (Character.digit((char) '0', 16) & 255);
            bs2 = (byte) (Character.digit((char) str.charAt(0), 16) & 255);
        }
        // Example: "a3" gives 10<<4 | 3 = 0xA3, and a single digit "7" is treated as "07", giving
        // 0x07. Characters past the second are ignored.
        return (byte) (bs2 | bs1 << 4);
    }

    private String getParatopeStr(int position) {
        if(position < 10)return "0" + position;
        else return String.valueOf(position);
    }

    private String[] getAuthentication(int raw) {

         String content = FileIOUtils.readInputStream(Utils.getApp().getResources().openRawResource(raw));
        // split(" ") keeps empty tokens between doubled spaces but drops trailing ones. An empty
        // token makes hextobyte throw at charAt(0).
        return content.split(" ");
    }
}
