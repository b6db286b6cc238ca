/*
 * Assigns each kind of expression-tree node a small integer id and keeps a printable name for each
 * id in jjtNodeName. The ids run from 0 to 153 with no gaps or repeats. The name for id n sits at
 * index n of the array, so jjtNodeName[id] turns any id into its label. Interface fields are
 * implicitly public, static and final, so any class implementing this interface can use the
 * constants and the array without qualifying them. Adding, removing or reordering a node kind
 * means changing the id values and the array entries together, or lookups return the wrong label.
 */
package com.sellefen.torladex.xpath.exp.impl.analyzer;

public interface ExpressionTreeConstants
{
   /**
    * Id 0 goes with the first array entry, so jjtNodeName[JJTSTART] is "Start".
    */
   public int JJTSTART = 0;
   /**
    * Id 1 maps to "void", the only name in the array that begins with a lowercase letter. Any code
    * comparing names must match that case exactly.
    */
   public int JJTVOID = 1;
   /**
    * Ids 2 through 7 are the or, and, equality, inequality, additive and multiplicative expression
    * kinds, in that order in both the constants and the array.
    */
   public int JJTOREXPRESSION = 2;
   public int JJTANDEXPRESSION = 3;
   public int JJTEQUALITYEXPRESSION = 4;
   public int JJTINEQUALITYEXPRESSION = 5;
   public int JJTADDITIVEEXPRESSION = 6;
   public int JJTMULTIPLICATIVEEXPRESSION = 7;
   public int JJTARRAYEXPRESSION = 8;
   /**
    * The constant names and name strings spell these two kinds as "ChildLitteral" and
    * "AttributeLitteral". Any code matching on the name text must use that spelling as written
    * here.
    */
   public int JJTCHILDLITTERAL = 9;
   public int JJTATTRIBUTELITTERAL = 10;
   /**
    * JJTFUNCTION has its own id, 17, separate from every more specific function id that follows. A
    * test against 17 therefore matches none of ids 18 to 146.
    */
   public int JJTUNARYEXPRESSION = 11;
   public int JJTPREINCREMENTEXPRESSION = 12;
   public int JJTPREDECREMENTEXPRESSION = 13;
   public int JJTPOSTFIXEXPRESSION = 14;
   /**
    * This id sits among the function ids, but its name, "DoXslTransform", lacks the Function
    * suffix that its neighbours carry. Code that picks function kinds by that suffix would skip
    * it.
    */
   public int JJTPRIMARYEXPRESSION = 15;
   public int JJTXPATHEXPRESSION = 16;
   public int JJTFUNCTION = 17;
   /**
    * JJTSTRINGFUNCTION (24) and JJTSTRING (150) are different ids. jjtNodeName returns
    * "StringFunction" for the first and "String" for the second.
    */
   public int JJTNOTFUNCTION = 18;
   public int JJTTRUEFUNCTION = 19;
   public int JJTFALSEFUNCTION = 20;
   public int JJTDOXSLTRANSFORM = 21;
   public int JJTCONCATFUNCTION = 22;
   public int JJTNUMBERFUNCTION = 23;
   public int JJTSTRINGFUNCTION = 24;
   public int JJTSUBSTRINGBEFOREFUNCTION = 25;
   public int JJTSUBSTRINGAFTERFUNCTION = 26;
   public int JJTTRANSLATEFUNCTION = 27;
   public int JJTCOUNTFUNCTION = 28;
   /**
    * Ids 35 to 37 are the three kinds whose names contain "Xpath": ChildNodeXpathFunction,
    * ChildNodeNameXpathFunction and TextXpathFunction.
    */
   public int JJTCURRENTDATEFUNCTION = 29;
   public int JJTCURRENTDATETIMEFUNCTION = 30;
   public int JJTCURRENTTIMEFUNCTION = 31;
   /**
    * From here the ids run unbroken from JJTABSFUNCTION at 38 to JJTZEROORONEFUNCTION at 127,
    * which is 127 - 38 + 1 = 90 function kinds.
    */
   public int JJTDATETIMEFUNCTION = 32;
   public int JJTDAYFROMDATEFUNCTION = 33;
   public int JJTDAYFROMDATETIMEFUNCTION = 34;
   public int JJTCHILDNODEXPATHFUNCTION = 35;
   public int JJTCHILDNODENAMEXPATHFUNCTION = 36;
   public int JJTTEXTXPATHFUNCTION = 37;
   public int JJTABSFUNCTION = 38;
   public int JJTADJUSTDATETOTIMEZONEFUNCTION = 39;
   public int JJTADJUSTDATETIMETOTIMEZONEFUNCTION = 40;
   public int JJTADJUSTTIMETOTIMEZONEFUNCTION = 41;
   public int JJTBASEURIFUNCTION = 42;
   public int JJTBOOLEANFUNCTION = 43;
   public int JJTCEILINGFUNCTION = 44;
   public int JJTCODEPOINTEQUALFUNCTION = 45;
   public int JJTCODEPOINTSTOSTRINGFUNCTION = 46;
   public int JJTCOLLECTIONFUNCTION = 47;
   public int JJTCOMPAREFUNCTION = 48;
   public int JJTCONTAINSFUNCTION = 49;
   public int JJTDATAFUNCTION = 50;
   public int JJTDAYSFROMDURATIONFUNCTION = 51;
   public int JJTDEEPEQUALFUNCTION = 52;
   public int JJTDISTINCTVALUESFUNCTION = 53;
   /**
    * JJTDOCFUNCTION (54) and JJTDOCUMENTFUNCTION (131) are distinct ids with the names
    * "DocFunction" and "DocumentFunction". Swapping them in a check would silently select the
    * other kind.
    */
   public int JJTDOCFUNCTION = 54;
   public int JJTDOCAVAILABLEFUNCTION = 55;
   public int JJTDOCUMENTURIFUNCTION = 56;
   public int JJTEMPTYFUNCTION = 57;
   public int JJTENCODEFORURIFUNCTION = 58;
   public int JJTENDSWITHFUNCTION = 59;
   public int JJTERRORFUNCTION = 60;
   public int JJTESCAPEHTMLURIFUNCTION = 61;
   public int JJTEXACTLYONEFUNCTION = 62;
   public int JJTEXISTSFUNCTION = 63;
   public int JJTHOURSFROMDATETIMEFUNCTION = 64;
   public int JJTHOURSFROMDURATIONFUNCTION = 65;
   public int JJTHOURSFROMTIMEFUNCTION = 66;
   public int JJTIDFUNCTION = 67;
   public int JJTIDREFFUNCTION = 68;
   public int JJTIMPLICITTIMEZONEFUNCTION = 69;
   public int JJTINSCOPEPREFIXESFUNCTION = 70;
   public int JJTINDEXOFFUNCTION = 71;
   public int JJTINSERTBEFOREFUNCTION = 72;
   public int JJTIRITOURIFUNCTION = 73;
   public int JJTLANGFUNCTION = 74;
   public int JJTLASTFUNCTION = 75;
   public int JJTLOCALNAMEFUNCTION = 76;
   public int JJTLOCALNAMEFROMQNAMEFUNCTION = 77;
   public int JJTLOWERCASEFUNCTION = 78;
   public int JJTMATCHESFUNCTION = 79;
   public int JJTMAXFUNCTION = 80;
   public int JJTMINUTESFROMDATETIMEFUNCTION = 81;
   public int JJTMINUTESFROMDURATIONFUNCTION = 82;
   public int JJTMINUTESFROMTIMEFUNCTION = 83;
   public int JJTMONTHFROMDATEFUNCTION = 84;
   public int JJTMONTHFROMDATETIMEFUNCTION = 85;
   public int JJTMONTHFROMDURATIONFUNCTION = 86;
   public int JJTNAMEFUNCTION = 87;
   public int JJTNAMESPACEURIFUNCTION = 88;
   public int JJTNAMESPACEURIFORPREFIXFUNCTION = 89;
   public int JJTNAMESPACEURIFROMQNAMEFUNCTION = 90;
   public int JJTNILLEDFUNCTION = 91;
   public int JJTNODENAMEFUNCTION = 92;
   public int JJTNORMALIZESPACEFUNCTION = 93;
   public int JJTNORMALIZEUNICODEFUNCTION = 94;
   public int JJTONEORMOREFUNCTION = 95;
   public int JJTPOSITIONFUNCTION = 96;
   public int JJTPREFIXFROMQNAMEFUNCTION = 97;
   public int JJTQNAMEFUNCTION = 98;
   public int JJTREMOVEFUNCTION = 99;
   public int JJTREPLACEFUNCTION = 100;
   public int JJTRESOLVEQNAMEFUNCTION = 101;
   public int JJTRESOLVEURIFUNCTION = 102;
   public int JJTREVERSEFUNCTION = 103;
   public int JJTROOTFUNCTION = 104;
   public int JJTROUNDFUNCTION = 105;
   public int JJTROUNDHALFTOEVENFUNCTION = 106;
   public int JJTSECONDSFROMDATETIMEFUNCTION = 107;
   public int JJTSECONDSFROMDURATIONFUNCTION = 108;
   public int JJTSECONDSFROMTIMEFUNCTION = 109;
   public int JJTSTATICBASEURIFUNCTION = 110;
   public int JJTSTRINGJOINFUNCTION = 111;
   public int JJTSTRINGLENGTHFUNCTION = 112;
   public int JJTSTRINGTOCODEPOINTSFUNCTION = 113;
   public int JJTSUBSEQUENCEFUNCTION = 114;
   public int JJTSUBSTRINGFUNCTION = 115;
   public int JJTSUMFUNCTION = 116;
   public int JJTTIMEZONEFROMDATEFUNCTION = 117;
   public int JJTTIMEZONEFROMDATETIMEFUNCTION = 118;
   public int JJTTIMEZONEFROMTIMEFUNCTION = 119;
   public int JJTTOKENIZEFUNCTION = 120;
   public int JJTTRACEFUNCTION = 121;
   public int JJTUNORDEREDFUNCTION = 122;
   public int JJTUPPERCASEFUNCTION = 123;
   public int JJTYEARFROMDATEFUNCTION = 124;
   public int JJTYEARFROMDATETIMEFUNCTION = 125;
   public int JJTYEARFROMDURATIONFUNCTION = 126;
   public int JJTZEROORONEFUNCTION = 127;
   /**
    * JJTCURRENTFUNCTION (128) is not JJTCURRENTDATEFUNCTION (29) or JJTCURRENTTIMEFUNCTION (31).
    * It opens a second block of function ids, 128 through 146, which is 19 kinds ending with
    * UnparsedTextAvailableFunction.
    */
   public int JJTCURRENTFUNCTION = 128;
   public int JJTCURRENTGROUPFUNCTION = 129;
   public int JJTCURRENTGROUPINGKEYFUNCTION = 130;
   public int JJTDOCUMENTFUNCTION = 131;
   public int JJTELEMENTAVAILABLEFUNCTION = 132;
   public int JJTFORMATDATEFUNCTION = 133;
   public int JJTFORMATDATETIMEFUNCTION = 134;
   public int JJTFORMATNUMBERFUNCTION = 135;
   public int JJTFORMATTIMEFUNCTION = 136;
   public int JJTFUNCTIONAVAILABLEFUNCTION = 137;
   public int JJTGENERATEIDFUNCTION = 138;
   public int JJTKEYFUNCTION = 139;
   public int JJTREGEXGROUPFUNCTION = 140;
   public int JJTSYSTEMPROPERTYFUNCTION = 141;
   public int JJTTYPEAVAILABLEFUNCTION = 142;
   public int JJTUNPARSEDENTITYPUBLICIDFUNCTION = 143;
   public int JJTUNPARSEDENTITYURIFUNCTION = 144;
   public int JJTUNPARSEDTEXTFUNCTION = 145;
   public int JJTUNPARSEDTEXTAVAILABLEFUNCTION = 146;
   /**
    * Ids 147 through 153 cover the value kinds after all the functions: Integer, Float, Caracter,
    * String, BooleanLiteral, NullLiteral and Variable. Their names appear in the same order as the
    * last seven array entries.
    */
   public int JJTINTEGER = 147;
   public int JJTFLOAT = 148;
   public int JJTCARACTER = 149;
   public int JJTSTRING = 150;
   public int JJTBOOLEANLITERAL = 151;
   public int JJTNULLLITERAL = 152;
   /**
    * JJTVARIABLE has the highest id, 153, which is one less than jjtNodeName.length of 154. A kind
    * appended after it would take 154 and needs its name appended at the end of the array. Without
    * that name, jjtNodeName[154] throws ArrayIndexOutOfBoundsException.
    */
   public int JJTVARIABLE = 153;


  /**
   * Indexed by node id, so entry n names the constant whose value is n. For example,
   * jjtNodeName[JJTADDITIVEEXPRESSION] is jjtNodeName[6], which is "AdditiveExpression". Any id
   * below 0 or above 153 throws ArrayIndexOutOfBoundsException instead of returning a name. The
   * comma after "Variable" is allowed by Java and adds no element, so the length stays 154.
   */
  public String[] jjtNodeName = {
      "Start",
      "void",
      "OrExpression",
      "AndExpression",
      "EqualityExpression",
      "InequalityExpression",
      "AdditiveExpression",
      "MultiplicativeExpression",
      "ArrayExpression",
      "ChildLitteral",
      "AttributeLitteral",
      "UnaryExpression",
      "PreIncrementExpression",
      "PreDecrementExpression",
      "PostfixExpression",
      "PrimaryExpression",
      "XpathExpression",
      "Function",
      "NotFunction",
      "TrueFunction",
      "FalseFunction",
      "DoXslTransform",
      "ConcatFunction",
      "NumberFunction",
      "StringFunction",
      "SubstringBeforeFunction",
      "SubstringAfterFunction",
      "TranslateFunction",
      "CountFunction",
      "CurrentDateFunction",
      "CurrentDateTimeFunction",
      "CurrentTimeFunction",
      "DateTimeFunction",
      "DayFromDateFunction",
      "DayFromDateTimeFunction",
      "ChildNodeXpathFunction",
      "ChildNodeNameXpathFunction",
      "TextXpathFunction",
      "AbsFunction",
      "AdjustDateToTimezoneFunction",
      "AdjustDateTimeToTimezoneFunction",
      "AdjustTimeToTimezoneFunction",
      "BaseURIFunction",
      "BooleanFunction",
      "CeilingFunction",
      "CodepointEqualFunction",
      "CodepointsToStringFunction",
      "CollectionFunction",
      "CompareFunction",
      "ContainsFunction",
      "DataFunction",
      "DaysFromDurationFunction",
      "DeepEqualFunction",
      "DistinctValuesFunction",
      "DocFunction",
      "DocAvailableFunction",
      "DocumentURIFunction",
      "EmptyFunction",
      "EncodeForURIFunction",
      "EndsWithFunction",
      "ErrorFunction",
      "EscapeHTMLURIFunction",
      "ExactlyOneFunction",
      "ExistsFunction",
      "HoursFromDateTimeFunction",
      "HoursFromDurationFunction",
      "HoursFromTimeFunction",
      "IdFunction",
      "IdRefFunction",
      "ImplicitTimezoneFunction",
      "InScopePrefixesFunction",
      "IndexOfFunction",
      "InsertBeforeFunction",
      "IRIToURIFunction",
      "LangFunction",
      "LastFunction",
      "LocalNameFunction",
      "LocalNameFromQNameFunction",
      "LowerCaseFunction",
      "MatchesFunction",
      "MaxFunction",
      "MinutesFromDateTimeFunction",
      "MinutesFromDurationFunction",
      "MinutesFromTimeFunction",
      "MonthFromDateFunction",
      "MonthFromDateTimeFunction",
      "MonthFromDurationFunction",
      "NameFunction",
      "NamespaceURIFunction",
      "NamespaceURIForPrefixFunction",
      "NamespaceURIFromQNameFunction",
      "NilledFunction",
      "NodeNameFunction",
      "NormalizeSpaceFunction",
      "NormalizeUnicodeFunction",
      "OneOrMoreFunction",
      "PositionFunction",
      "PrefixFromQNameFunction",
      "QNameFunction",
      "RemoveFunction",
      "ReplaceFunction",
      "ResolveQNameFunction",
      "ResolveURIFunction",
      "ReverseFunction",
      "RootFunction",
      "RoundFunction",
      "RoundHalfToEvenFunction",
      "SecondsFromDateTimeFunction",
      "SecondsFromDurationFunction",
      "SecondsFromTimeFunction",
      "StaticBaseURIFunction",
      "StringJoinFunction",
      "StringLengthFunction",
      "StringToCodepointsFunction",
      "SubsequenceFunction",
      "SubstringFunction",
      "SumFunction",
      "TimeZoneFromDateFunction",
      "TimeZoneFromDateTimeFunction",
      "TimeZoneFromTimeFunction",
      "TokenizeFunction",
      "TraceFunction",
      "UnorderedFunction",
      "UpperCaseFunction",
      "YearFromDateFunction",
      "YearFromDateTimeFunction",
      "YearFromDurationFunction",
      "ZeroOrOneFunction",
      "CurrentFunction",
      "CurrentGroupFunction",
      "CurrentGroupingKeyFunction",
      "DocumentFunction",
      "ElementAvailableFunction",
      "FormatDateFunction",
      "FormatDateTimeFunction",
      "FormatNumberFunction",
      "FormatTimeFunction",
      "FunctionAvailableFunction",
      "GenerateIdFunction",
      "KeyFunction",
      "RegexGroupFunction",
      "SystemPropertyFunction",
      "TypeAvailableFunction",
      "UnparsedEntityPublicIdFunction",
      "UnparsedEntityURIFunction",
      "UnparsedTextFunction",
      "UnparsedTextAvailableFunction",
      "Integer",
      "Float",
      "Caracter",
      "String",
      "BooleanLiteral",
      "NullLiteral",
      "Variable",
  };
}
