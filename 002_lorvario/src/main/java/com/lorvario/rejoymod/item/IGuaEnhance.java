package com.lorvario.rejoymod.item;

/**
 * Implemented by gear that can take a gua upgrade; the index says which effect is being asked
 * about.
 */
public interface IGuaEnhance {
    /**
     * 判断该装备是否支持指定的卦象升级效果
     * @param guaIndex 卦象索引
     * @return 是否支持该卦象效果
     */
    boolean acceptGuaIndex(int guaIndex);
}
