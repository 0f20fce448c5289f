package com.welreno.dynamic.thank;

import java.io.Serializable;

/**
 * Passed between screens as a Serializable intent extra. It is also posted on EventBus, and
 * ThankActivity modifies pZan and pIsZan directly on the received object.
 */
public class WorryDetailAnswer implements Serializable{
    public int pId;//	int	"回答ID"
    public int pUid;//	int	用户ID
    public int pZan;//	int	赞数量
    public boolean pIsZan;//	Boolean	我是否赞过该楼
    public String pHead;//	string	头像url
    public String pName;//	string	姓名
    public String pContent;//	string	内容
    public String pTime;//	string	时间
    public boolean pIsDoctor;//	Boolean	是否为心理咨询师回复
    public int pParentId;//父级id
    public int pPreParentId;//上一级回答id
    public String pGoodAt;//string	擅长领域
    public String pTitle;//string	头衔
    public String pUserType;//	string	用户头衔
    public int pDoctorId;	//int	医生id
    public int is_listener;//	int	是否是心理聆听师
    public int listener_id;//	int	用户id
    public boolean pSelf;//	Boolean	是否咨询者自己回复
    public String pScene;//	    string	Pcc当前聊天场景
}
