/*
 * Shrinks and fades ViewPager pages as they slide away from the centre, driven only by each page's
 * position offset. Pages within one page width of the centre get a scale, alpha and inward shift.
 * Pages further out only have their alpha set to 0.
 */
package axun.com.banner.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer{

        //最小缩放、透明度比例
        private static final float MIN_SCALE = 0.9f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();
            //position 1达到左一页，-1达到右一页
            if(position < -1){
                view.setAlpha(0);
                //大于实际页数
            }else if(position <=1){
                //根据偏移百分比计算缩放比例
                //1-0.1 偏移后最大缩放比例0.9
                float scaleFactor = Math.max(MIN_SCALE,1 - Math.abs(position));
                // Example with a 1000×500 page at scale 0.9: horzMargin is 50 and vertMargin is
                // 25, so a page at a negative position shifts by 50 − 12.5 = 37.5 px, and one at a
                // positive position shifts by −37.5 px.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth *(1- scaleFactor) / 2;
                //若position==-1(toLeft),则偏移量为正数。反之position==1(toRight),偏移量为负数。
                //向内偏移horzMargin从而让缩放后的图片不会露在两边
                if (position < 0) {
                    //向右翻页,向左平移
                    //调用setTranslationX实现
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    //向左翻页，向右平移
                    //相当于手动配置copy该view的参数，手动完成translate transition
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }
                //缩放
                view.setScaleX(scaleFactor);
                // The scale reaches its floor of 0.9 once |position| is 0.1 or more. So with
                // position 0.05 the scale is 0.95, and the alpha is 0.5 + 0.05 / 0.1 × 0.5 = 0.75.
                // Any position from 0.1 to 1 gives scale 0.9 and alpha 0.5.
                view.setScaleY(scaleFactor);
                //计算出当前透明度比例
                //系数： 1/ 0.1 = 10
                //alpha与偏移呈一次函数的关系，在偏移10%的时候，alpha会增加0.1 * 5 = 0.5。计算出加就得到当然的透明度
                view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE)
                        / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
                //大于实际页数
            }else{
                view.setAlpha(0);
            }
        }

}
